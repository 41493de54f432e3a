// Stand-in for Minecraft's GoalSelector (the game is not served here): holds a mob's goals; the
// stand-in runs no AI.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

public class GoalSelector {
	private final List<Object> goals = new ArrayList<>();
}
