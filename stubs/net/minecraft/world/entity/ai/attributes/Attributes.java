// Stand-in for Minecraft's Attributes (the game is not served here).
package net.minecraft.world.entity.ai.attributes;

/**
 * Unlike the game, where these are ranged attributes clamped to bounds such as 1 to 1024 for max
 * health, these have no bounds.
 */
public class Attributes {
	public static final Attribute MAX_HEALTH = new Attribute("attribute.name.generic.max_health", 20.0);
	public static final Attribute FOLLOW_RANGE = new Attribute("attribute.name.generic.follow_range", 32.0);
	public static final Attribute KNOCKBACK_RESISTANCE = new Attribute("attribute.name.generic.knockback_resistance", 0.0);
	public static final Attribute MOVEMENT_SPEED = new Attribute("attribute.name.generic.movement_speed", 0.7);
	public static final Attribute FLYING_SPEED = new Attribute("attribute.name.generic.flying_speed", 0.4);
	public static final Attribute ATTACK_DAMAGE = new Attribute("attribute.name.generic.attack_damage", 2.0);
	public static final Attribute ATTACK_KNOCKBACK = new Attribute("attribute.name.generic.attack_knockback", 0.0);
	public static final Attribute ATTACK_SPEED = new Attribute("attribute.name.generic.attack_speed", 4.0);
	public static final Attribute ARMOR = new Attribute("attribute.name.generic.armor", 0.0);
	public static final Attribute ARMOR_TOUGHNESS = new Attribute("attribute.name.generic.armor_toughness", 0.0);
	public static final Attribute f_22276_ = MAX_HEALTH, f_22277_ = FOLLOW_RANGE, f_22278_ = KNOCKBACK_RESISTANCE, f_22279_ = MOVEMENT_SPEED, f_22280_ = FLYING_SPEED,
			f_22281_ = ATTACK_DAMAGE, f_22282_ = ATTACK_KNOCKBACK, f_22283_ = ATTACK_SPEED, f_22284_ = ARMOR, f_22285_ = ARMOR_TOUGHNESS;
}
