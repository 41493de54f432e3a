// Stand-in for Minecraft's LiquidBlock (the game is not served here): a fluid source block.
package net.minecraft.world.level.block;

public class LiquidBlock extends Block {
	public LiquidBlock(Properties properties) {
		super(properties);
	}
}
