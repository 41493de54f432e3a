// Stand-in for Minecraft's ItemEntity (the game is not served here): a dropped stack, picked up by a
// player who touches it once its pickup delay has run out.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private static final EntityDataAccessor<ItemStack> DATA_ITEM = SynchedEntityData.defineId(ItemEntity.class, EntityDataSerializers.ITEM_STACK);
	private int pickupDelay;
	private int age;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(EntityType.ITEM, level);
		setPos(x, y, z);
		setItem(stack);
		// The game gives a new drop a random sideways push of up to 0.1 each way; this stub only
		// sets the upward 0.2.
		setDeltaMovement(0, 0.2, 0);
	}

	@Override
	protected void m_8097_() {
		entityData.define(DATA_ITEM, ItemStack.EMPTY);
	}

	public ItemStack getItem() {
		return entityData.get(DATA_ITEM);
	}

	public void setItem(ItemStack stack) {
		entityData.set(DATA_ITEM, stack);
	}

	public void setPickUpDelay(int ticks) {
		pickupDelay = ticks;
	}

	public void m_32010_(int ticks) {
		setPickUpDelay(ticks);
	}

	public void setDefaultPickUpDelay() {
		pickupDelay = 10;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (pickupDelay > 0 && pickupDelay != 32767)
			pickupDelay--;
		if (!isNoGravity())
			setDeltaMovement(getDeltaMovement().add(0, -0.04, 0));
		move(MoverType.SELF, getDeltaMovement());
		float f = onGround() ? 0.6F * 0.98F : 0.98F;
		setDeltaMovement(getDeltaMovement().multiply(f, 0.98, f));
		if (!level().isClientSide() && ++age >= 6000)
			discard();
		if (getItem().isEmpty())
			discard();
	}

	/** A player touching this entity takes as much of the stack as fits. */
	public void playerTouch(Player player) {
		if (level().isClientSide() || pickupDelay > 0)
			return;
		ItemStack stack = getItem();
		player.getInventory().add(stack);
		if (stack.isEmpty())
			discard();
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		// The game also saves the stack's health and its thrower and owner; this stub saves only
		// these three.
		tag.putInt("PickupDelay", pickupDelay);
		tag.putInt("Age", age);
		tag.put("Item", getItem().save(new CompoundTag()));
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		pickupDelay = tag.getInt("PickupDelay");
		age = tag.getInt("Age");
		setItem(ItemStack.of(tag.getCompound("Item")));
	}
}
