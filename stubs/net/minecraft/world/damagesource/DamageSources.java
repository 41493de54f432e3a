// Stand-in for Minecraft's DamageSources (the game is not served here).
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.RegistryManager;

/**
 * Builds sources from one shared instance and the global damage-type registry.
 */
public class DamageSources {
	public static final DamageSources INSTANCE = new DamageSources();

	public DamageSource source(ResourceKey<DamageType> key) {
		return new DamageSource(registry().getHolderOrThrow(key));
	}

	public DamageSource source(ResourceKey<DamageType> key, Entity direct, Entity causing) {
		return new DamageSource(registry().getHolderOrThrow(key), direct, causing);
	}

	private static Registry<DamageType> registry() {
		// Loads DamageTypes, whose key() registers each type, so the lookup below can find them.
		DamageTypes.GENERIC.location();
		return RegistryManager.get(Registries.DAMAGE_TYPE);
	}

	public DamageSource generic() {
		return source(DamageTypes.GENERIC);
	}

	public DamageSource fall() {
		return source(DamageTypes.FALL);
	}

	public DamageSource drown() {
		return source(DamageTypes.DROWN);
	}

	public DamageSource magic() {
		return source(DamageTypes.MAGIC);
	}

	public DamageSource playerAttack(Player player) {
		return source(DamageTypes.PLAYER_ATTACK, player, player);
	}

	public DamageSource arrow(Entity arrow, Entity owner) {
		return source(DamageTypes.ARROW, arrow, owner);
	}

	public DamageSource thrown(Entity thrown, Entity owner) {
		return source(DamageTypes.THROWN, thrown, owner);
	}

	public DamageSource explosion(Entity direct, Entity causing) {
		return source(causing instanceof Player ? DamageTypes.PLAYER_EXPLOSION : DamageTypes.EXPLOSION, direct, causing);
	}
}
