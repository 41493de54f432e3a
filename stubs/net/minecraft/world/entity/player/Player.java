// Stand-in for Minecraft's Player (the game is not served here): inventory, open menu, cooldowns,
// abilities, food, messages and item pickup.
package net.minecraft.world.entity.player;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	public final InventoryMenu inventoryMenu;
	public final InventoryMenu f_36095_;
	public AbstractContainerMenu containerMenu;
	public AbstractContainerMenu f_36096_;
	private final Abilities abilities = new Abilities();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	protected FoodData foodData = new FoodData();
	private final String name;
	public int experienceLevel;

	public Player(Level level, String name) {
		super(EntityType.PLAYER, level);
		this.name = name;
		this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes());
		this.inventoryMenu = this.f_36095_ = new InventoryMenu(inventory, !level.isClientSide(), this);
		setContainerMenu(inventoryMenu);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return LivingEntity.createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1.0).add(Attributes.MOVEMENT_SPEED, 0.1).add(Attributes.ATTACK_SPEED);
	}

	/** Sets the open menu under both of its names. */
	public void setContainerMenu(AbstractContainerMenu menu) {
		containerMenu = f_36096_ = menu;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public ItemCooldowns getCooldowns() {
		return cooldowns;
	}

	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	public Abilities getAbilities() {
		return abilities;
	}

	public FoodData getFoodData() {
		return foodData;
	}

	public String getScoreboardName() {
		return name;
	}

	@Override
	public Component getName() {
		return Component.literal(name);
	}

	public Component getDisplayName() {
		return getName();
	}

	// equipment lives in the inventory
	@Override
	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return switch (slot) {
		case MAINHAND -> inventory.getSelected();
		case OFFHAND -> inventory.offhand.get(0);
		default -> inventory.armor.get(slot.getIndex());
		};
	}

	@Override
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
		case MAINHAND -> inventory.setItem(inventory.selected, stack);
		case OFFHAND -> inventory.offhand.set(0, stack);
		default -> inventory.armor.set(slot.getIndex(), stack);
		}
	}

	// messages
	public void displayClientMessage(Component message, boolean actionBar) {
	}

	public void m_5661_(Component message, boolean actionBar) {
		displayClientMessage(message, actionBar);
	}

	public void sendSystemMessage(Component message) {
		displayClientMessage(message, false);
	}

	// menus
	public void closeContainer() {
		setContainerMenu(inventoryMenu);
	}

	public void m_6915_() {
		closeContainer();
	}

	public void openMenu(MenuProvider provider) {
	}

	// food
	public boolean canEat(boolean ignoreHunger) {
		return abilities.invulnerable || ignoreHunger || foodData.needsFood();
	}

	@Override
	public ItemStack eat(Level level, ItemStack stack) {
		// Unlike the game, eating applies no food effects and plays no sound.
		FoodProperties food = stack.getItem().getFoodProperties();
		if (food != null)
			foodData.eat(food.getNutrition(), food.getSaturationModifier());
		if (!abilities.instabuild)
			stack.shrink(1);
		return stack;
	}

	/** Forge's toss: the stack is dropped, then ItemTossEvent is posted; cancelling it takes the drop back. */
	public ItemEntity drop(ItemStack stack, boolean randomly) {
		ItemEntity e = drop(stack, randomly, false);
		if (e != null && MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.item.ItemTossEvent(e, this))) {
			e.discard();
			return null;
		}
		return e;
	}

	/**
	 * Here randomly and includeName are ignored: the throw has no random spread and records no
	 * thrower, unlike the game.
	 */
	public ItemEntity drop(ItemStack stack, boolean randomly, boolean includeName) {
		if (stack.isEmpty() || level().isClientSide())
			return null;
		ItemEntity e = new ItemEntity(level(), getX(), getEyeY() - 0.3, getZ(), stack);
		e.setPickUpDelay(40);
		e.setDeltaMovement(getLookAngle().scale(0.3));
		level().addFreshEntity(e);
		return e;
	}

	// ticking
	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		cooldowns.tick();
		inventory.tick();
		// Unlike the game, a menu whose stillValid fails is not closed here.
		if (!level().isClientSide() && containerMenu != null)
			containerMenu.broadcastChanges();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	@Override
	public void aiStep() {
		super.aiStep();
		if (!level().isClientSide() && !isDeadOrDying())
			for (ItemEntity item : level().getEntitiesOfClass(ItemEntity.class, getBoundingBox().inflate(1.0, 0.5, 1.0), e -> true))
				item.playerTouch(this);
	}

	@Override
	protected void tickDeath() {
		// Only counts up here; the game removes a dying entity once deathTime reaches 20.
		deathTime++;
	}

	// saving
	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		// The game also saves the experience level, the abilities and the rest of the food data.
		tag.put("Inventory", inventory.save(new ListTag()));
		tag.putInt("SelectedItemSlot", inventory.selected);
		tag.putInt("foodLevel", foodData.getFoodLevel());
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		inventory.load(tag.getList("Inventory", Tag.TAG_COMPOUND));
		inventory.selected = tag.getInt("SelectedItemSlot");
		foodData.setFoodLevel(tag.getInt("foodLevel"));
	}

	public boolean isSecondaryUseActive() {
		return isShiftKeyDown();
	}
}
