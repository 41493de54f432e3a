// Stand-in for Minecraft's MobEffects (the game is not served here): the effects the mod names.
package net.minecraft.world.effect;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraftforge.registries.RegistryManager;

public class MobEffects {
	public static final MobEffect MOVEMENT_SLOWDOWN = register("slowness");
	public static final MobEffect INVISIBILITY = register("invisibility");
	public static final MobEffect f_19597_ = MOVEMENT_SLOWDOWN;

	private static MobEffect register(String id) {
		return Registry.register(RegistryManager.get(Registries.MOB_EFFECT), id, new MobEffect(id));
	}
}
