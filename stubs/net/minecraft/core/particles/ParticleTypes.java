// Stand-in for Minecraft's ParticleTypes (the game is not served here): the particles the mod sends.
// SRG names whose particle could not be told from the code are registered under their SRG id.
package net.minecraft.core.particles;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraftforge.registries.RegistryManager;

public class ParticleTypes {
	public static final SimpleParticleType CAMPFIRE_COSY_SMOKE = register("campfire_cosy_smoke"), ELECTRIC_SPARK = register("electric_spark"),
			EXPLOSION = register("explosion"), FLAME = register("flame"), LARGE_SMOKE = register("large_smoke"), SMOKE = register("smoke"), SPIT = register("spit");
	public static final SimpleParticleType f_123813_ = EXPLOSION;
	public static final SimpleParticleType f_123744_ = register("f123744"), f_123745_ = register("f123745"), f_123755_ = register("f123755"), f_123762_ = register("f123762"),
			f_123764_ = register("f123764"), f_123777_ = register("f123777"), f_123796_ = register("f123796"), f_175826_ = register("f175826"), f_175830_ = register("f175830");

	private static SimpleParticleType register(String id) {
		return Registry.register(RegistryManager.get(Registries.PARTICLE_TYPE), id, new SimpleParticleType());
	}
}
