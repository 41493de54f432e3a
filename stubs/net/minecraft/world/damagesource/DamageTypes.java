// Stand-in for Minecraft's DamageTypes (the game is not served here): the keys of the damage types, each
// registered with its type. SRG aliases follow the order MCreator writes its immunity checks in.
package net.minecraft.world.damagesource;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryManager;

/**
 * As the class loads, each key registers a type whose message id is the key's name and whose
 * exhaustion is 0.1; the game's types carry their own message ids, such as inFire.
 */
public class DamageTypes {
	public static final ResourceKey<DamageType> IN_FIRE = key("in_fire"), LIGHTNING_BOLT = key("lightning_bolt"), ON_FIRE = key("on_fire"), LAVA = key("lava"),
			IN_WALL = key("in_wall"), DROWN = key("drown"), CACTUS = key("cactus"), FALL = key("fall"), FELL_OUT_OF_WORLD = key("out_of_world"), GENERIC = key("generic"),
			MAGIC = key("magic"), WITHER = key("wither"), DRAGON_BREATH = key("dragon_breath"), FALLING_ANVIL = key("falling_anvil"), MOB_ATTACK = key("mob_attack"),
			PLAYER_ATTACK = key("player_attack"), ARROW = key("arrow"), TRIDENT = key("trident"), MOB_PROJECTILE = key("mob_projectile"), THROWN = key("thrown"),
			WITHER_SKULL = key("wither_skull"), EXPLOSION = key("explosion"), PLAYER_EXPLOSION = key("player_explosion"), GENERIC_KILL = key("generic_kill");
	public static final ResourceKey<DamageType> f_268631_ = IN_FIRE, f_268671_ = FALL, f_268585_ = CACTUS, f_268722_ = DROWN, f_268450_ = LIGHTNING_BOLT,
			f_268565_ = EXPLOSION, f_268714_ = TRIDENT, f_268526_ = FALLING_ANVIL, f_268482_ = DRAGON_BREATH, f_268493_ = WITHER, f_268641_ = WITHER_SKULL,
			f_268433_ = GENERIC;

	private static ResourceKey<DamageType> key(String name) {
		ResourceKey<DamageType> key = ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation(name));
		MappedRegistry<DamageType> registry = RegistryManager.get(Registries.DAMAGE_TYPE);
		registry.register(key.location(), new DamageType(name, 0.1F));
		return key;
	}
}
