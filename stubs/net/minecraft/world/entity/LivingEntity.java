// Stand-in for Minecraft's LivingEntity (the game is not served here): health, attributes, effects,
// equipment, using items, the plain movement of a living entity, and death.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public abstract class LivingEntity extends Entity {
	private static final EntityDataAccessor<Float> DATA_HEALTH_ID = SynchedEntityData.defineId(LivingEntity.class, EntityDataSerializers.FLOAT);
	private final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();
	private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	public float yBodyRot, yBodyRotO, yHeadRot, yHeadRotO;
	public float f_20883_, f_20884_, f_20885_, f_20886_;
	public float xxa, yya, zza;
	public int hurtTime, deathTime;
	protected float lastHurt;
	private DamageSource lastDamageSource;
	protected boolean dead;
	protected ItemStack useItem = ItemStack.EMPTY;
	protected int useItemRemaining;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;
	public boolean swinging;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier supplier = DefaultAttributes.getSupplier(type);
		if (supplier != null)
			supplier.values().forEach((a, v) -> attributes.put(a, new AttributeInstance(a, v)));
		setHealth(getMaxHealth());
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		entityData.define(DATA_HEALTH_ID, 1.0F);
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR)
				.add(Attributes.ARMOR_TOUGHNESS);
	}

	// attributes and health
	public AttributeInstance getAttribute(Attribute a) {
		return attributes.get(a);
	}

	public double getAttributeValue(Attribute a) {
		AttributeInstance i = attributes.get(a);
		// Gives the attribute's default when the entity lacks it, where the game throws
		// IllegalArgumentException.
		return i == null ? a.getDefaultValue() : i.getValue();
	}

	public float getHealth() {
		return entityData.get(DATA_HEALTH_ID);
	}

	public float m_21223_() {
		return getHealth();
	}

	public void setHealth(float f) {
		entityData.set(DATA_HEALTH_ID, Math.max(0, Math.min(f, getMaxHealth())));
	}

	public void m_21153_(float f) {
		setHealth(f);
	}

	public float getMaxHealth() {
		return (float) getAttributeValue(Attributes.MAX_HEALTH);
	}

	public boolean isDeadOrDying() {
		return getHealth() <= 0;
	}

	@Override
	public boolean isAlive() {
		return !isRemoved() && getHealth() > 0;
	}

	public MobType m_6336_() {
		return MobType.UNDEFINED;
	}

	// damage
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Unlike the game, no Forge event is posted, and fire resistance, shields, knockback and
		// sounds are skipped.
		if (isInvulnerable() || level().isClientSide() || isDeadOrDying())
			return false;
		int invul = Math.min(invulnerableTime, f_19802_);
		invulnerableTime = f_19802_ = invul;
		if (invul > 10) {
			if (amount <= lastHurt)
				return false;
			actuallyHurt(source, amount - lastHurt);
			lastHurt = amount;
		} else {
			lastHurt = amount;
			invulnerableTime = f_19802_ = 20;
			actuallyHurt(source, amount);
			hurtTime = 10;
		}
		lastDamageSource = source;
		if (isDeadOrDying())
			die(source);
		return true;
	}

	protected void actuallyHurt(DamageSource source, float amount) {
		// The game first takes armor, resistance and absorption off the amount, while here all of
		// it comes off health.
		setHealth(getHealth() - amount);
	}

	public void die(DamageSource source) {
		if (dead || MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
			return;
		dead = true;
		// Only equipment drops here, while the game also drops loot-table items and experience and
		// posts Forge's drops event.
		if (!level().isClientSide())
			m_5907_();
		level().broadcastEntityEvent(this, (byte) 3);
	}

	/** dropEquipment: on a server death, the entity drops what it holds; a plain entity holds nothing. */
	protected void m_5907_() {
	}

	protected void tickDeath() {
		if (++deathTime >= 20 && !level().isClientSide() && !isRemoved())
			remove(RemovalReason.KILLED);
	}

	// effects
	public boolean addEffect(MobEffectInstance effect) {
		// Overwrites any instance of the same effect and returns true, while the game checks that
		// the entity can take it and merges instances.
		activeEffects.put(effect.getEffect(), effect);
		return true;
	}

	public boolean m_7292_(MobEffectInstance effect) {
		return addEffect(effect);
	}

	public boolean removeEffect(MobEffect effect) {
		return activeEffects.remove(effect) != null;
	}

	public boolean hasEffect(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	public MobEffectInstance getEffect(MobEffect effect) {
		return activeEffects.get(effect);
	}

	// equipment
	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.EMPTY);
	}

	public ItemStack m_6844_(EquipmentSlot slot) {
		return getItemBySlot(slot);
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack getMainHandItem() {
		return getItemBySlot(EquipmentSlot.MAINHAND);
	}

	public ItemStack m_21205_() {
		return getMainHandItem();
	}

	public ItemStack getOffhandItem() {
		return getItemBySlot(EquipmentSlot.OFFHAND);
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? getMainHandItem() : getOffhandItem();
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		setItemInHand(hand, stack);
	}

	public void swing(InteractionHand hand) {
		swinging = true;
		usedHand = hand;
	}

	// using items
	public void startUsingItem(InteractionHand hand) {
		ItemStack stack = getItemInHand(hand);
		if (stack.isEmpty() || isUsingItem())
			return;
		useItem = stack;
		useItemRemaining = stack.getUseDuration();
		usedHand = hand;
	}

	public boolean isUsingItem() {
		return !useItem.isEmpty();
	}

	public InteractionHand getUsedItemHand() {
		return usedHand;
	}

	public InteractionHand m_7655_() {
		return getUsedItemHand();
	}

	public void stopUsingItem() {
		useItem = ItemStack.EMPTY;
		useItemRemaining = 0;
	}

	protected void updatingUsingItem() {
		if (!isUsingItem())
			return;
		// Compares by reference here, while the game compares only the item kind and keeps the new
		// stack.
		if (getItemInHand(usedHand) != useItem) {
			stopUsingItem();
			return;
		}
		useItem.getItem().onUseTick(level(), this, useItem, useItemRemaining);
		if (--useItemRemaining <= 0 && !level().isClientSide())
			completeUsingItem();
	}

	protected void completeUsingItem() {
		ItemStack result = useItem.finishUsingItem(level(), this);
		if (result != useItem)
			setItemInHand(usedHand, result);
		stopUsingItem();
	}

	public ItemStack eat(Level level, ItemStack stack) {
		if (stack.isEdible())
			stack.shrink(1);
		return stack;
	}

	// riding
	public void dismountTo(Entity vehicle) {
		Vec3 v = vehicle.getDismountLocationForPassenger(this);
		teleportTo(v.x, v.y, v.z);
	}

	@Override
	public void setYBodyRot(float f) {
		yBodyRot = f_20883_ = f;
	}

	@Override
	public void setYHeadRot(float f) {
		yHeadRot = f_20885_ = f;
	}

	@Override
	public float getYHeadRot() {
		return yHeadRot;
	}

	@Override
	public boolean isPickable() {
		return !isRemoved();
	}

	@Override
	public boolean isPushable() {
		return isAlive();
	}

	// ticking
	@Override
	public void m_8119_() {
		super.m_8119_();
		updatingUsingItem();
		if (!isRemoved())
			aiStep();
	}

	@Override
	public void baseTick() {
		super.baseTick();
		if (hurtTime > 0)
			hurtTime--;
		if (isDeadOrDying())
			tickDeath();
		if (!level().isClientSide())
			activeEffects.values().removeIf(e -> !e.tick());
		yBodyRotO = f_20884_ = yBodyRot;
		yHeadRotO = f_20886_ = yHeadRot;
	}

	public void aiStep() {
		if (isDeadOrDying() || isPassenger())
			return;
		travel(new Vec3(xxa, yya, zza));
	}

	/** Moves by the motion, then applies gravity, air drag and ground friction, as vanilla does. */
	public void travel(Vec3 input) {
		// Input is ignored here, while the game adds it to the motion first and handles water,
		// lava, climbing and gliding.
		float friction = onGround() ? getBlockStateOn().getBlock().getFriction() * 0.91F : 0.91F;
		move(MoverType.SELF, getDeltaMovement());
		Vec3 v = getDeltaMovement();
		double vy = v.y;
		if (!isNoGravity())
			vy -= 0.08;
		setDeltaMovement(v.x * friction, vy * 0.98, v.z * friction);
	}

	// saving
	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.putFloat("Health", getHealth());
		tag.putInt("HurtTime", hurtTime);
		// The game has no Equipment tag, since mobs save armor and hand lists, and it also saves
		// effects and attributes, which this stub does not.
		CompoundTag equip = new CompoundTag();
		equipment.forEach((slot, stack) -> {
			if (!stack.isEmpty())
				equip.put(slot.name(), stack.save(new CompoundTag()));
		});
		tag.put("Equipment", equip);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		if (tag.contains("Health"))
			setHealth(tag.getFloat("Health"));
		CompoundTag equip = tag.getCompound("Equipment");
		for (String key : equip.getAllKeys())
			equipment.put(EquipmentSlot.valueOf(key), ItemStack.of(equip.getCompound(key)));
	}

	public boolean isBaby() {
		return false;
	}
}
