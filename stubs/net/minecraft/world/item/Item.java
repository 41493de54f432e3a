// Stand-in for Minecraft's Item (the game is not served here). Hooks the mod overrides have both
// names: the host calls the official one and its default body calls the SRG one.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	protected final int maxStackSize;
	protected final int maxDamage;
	protected final boolean fireResistant;
	protected final Rarity rarity;
	protected final FoodProperties foodProperties;
	protected final Item craftingRemainingItem;

	public Item(Properties p) {
		this.maxStackSize = p.maxStackSize;
		this.maxDamage = p.maxDamage;
		this.fireResistant = p.fireResistant;
		this.rarity = p.rarity;
		this.foodProperties = p.food;
		this.craftingRemainingItem = p.craftRemainder;
	}

	public Item asItem() {
		return this;
	}

	public static Item byBlock(Block block) {
		return BY_BLOCK.getOrDefault(block, Items.AIR);
	}

	public ResourceLocation getRegistryName() {
		return BuiltInRegistries.ITEM.getKey(this);
	}

	public String getDescriptionId() {
		ResourceLocation id = getRegistryName();
		// The game names an unregistered item item.unregistered_sadface; this stub uses
		// item.unregistered.
		return id == null ? "item.unregistered" : "item." + id.getNamespace() + "." + id.getPath().replace('/', '.');
	}

	public Component getName(ItemStack stack) {
		return Component.translatable(getDescriptionId());
	}

	public Component getDescription() {
		return Component.translatable(getDescriptionId());
	}

	public int getMaxStackSize() {
		return maxStackSize;
	}

	public int getMaxDamage() {
		return maxDamage;
	}

	public boolean canBeDepleted() {
		return maxDamage > 0;
	}

	/**
	 * For an enchanted stack the game returns rare for common or uncommon and epic for rare; this
	 * stub ignores enchantments.
	 */
	public Rarity getRarity(ItemStack stack) {
		return rarity;
	}

	public boolean isEdible() {
		return foodProperties != null;
	}

	public FoodProperties getFoodProperties() {
		return foodProperties;
	}

	// use
	public InteractionResultHolder<ItemStack> use(Level world, Player player, InteractionHand hand) {
		return m_7203_(world, player, hand);
	}

	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		if (isEdible()) {
			if (player.canEat(foodProperties.canAlwaysEat())) {
				player.startUsingItem(hand);
				return InteractionResultHolder.consume(stack);
			}
			return InteractionResultHolder.fail(stack);
		}
		return InteractionResultHolder.pass(stack);
	}

	// useOn
	public InteractionResult useOn(UseOnContext context) {
		return m_6225_(context);
	}

	public InteractionResult m_6225_(UseOnContext context) {
		return InteractionResult.PASS;
	}

	// inventoryTick
	public void inventoryTick(ItemStack stack, Level world, Entity entity, int slot, boolean selected) {
		m_6883_(stack, world, entity, slot, selected);
	}

	public void m_6883_(ItemStack stack, Level world, Entity entity, int slot, boolean selected) {
	}

	// appendHoverText
	public void appendHoverText(ItemStack stack, Level world, List<Component> list, TooltipFlag flag) {
		m_7373_(stack, world, list, flag);
	}

	public void m_7373_(ItemStack stack, Level world, List<Component> list, TooltipFlag flag) {
	}

	// finishUsingItem
	public ItemStack finishUsingItem(ItemStack stack, Level world, LivingEntity entity) {
		return m_5922_(stack, world, entity);
	}

	public ItemStack m_5922_(ItemStack stack, Level world, LivingEntity entity) {
		return isEdible() ? entity.eat(world, stack) : stack;
	}

	public int getUseDuration(ItemStack stack) {
		return isEdible() ? (foodProperties.isFastFood() ? 16 : 32) : 0;
	}

	public void onUseTick(Level world, LivingEntity entity, ItemStack stack, int remaining) {
	}

	// mineBlock
	public boolean mineBlock(ItemStack stack, Level world, BlockState state, BlockPos pos, LivingEntity entity) {
		return m_6813_(stack, world, state, pos, entity);
	}

	public boolean m_6813_(ItemStack stack, Level world, BlockState state, BlockPos pos, LivingEntity entity) {
		return false;
	}

	// hurtEnemy
	public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		return m_7579_(stack, target, attacker);
	}

	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		return false;
	}

	public float getDestroySpeed(ItemStack stack, BlockState state) {
		return 1.0F;
	}

	// Forge's IForgeItem members
	public ICapabilityProvider initCapabilities(ItemStack stack, CompoundTag nbt) {
		return null;
	}

	public CompoundTag getShareTag(ItemStack stack) {
		return stack.getTag();
	}

	public void readShareTag(ItemStack stack, CompoundTag nbt) {
		stack.setTag(nbt);
	}

	public void onArmorTick(ItemStack stack, Level world, Player player) {
	}

	public EquipmentSlot getEquipmentSlot(ItemStack stack) {
		return null;
	}

	@Override
	public String toString() {
		// The game's version gives only the id's path; this stub gives the full namespaced id.
		ResourceLocation id = getRegistryName();
		return id == null ? super.toString() : id.toString();
	}

	public static class Properties {
		int maxStackSize = 64;
		int maxDamage;
		boolean fireResistant;
		Rarity rarity = Rarity.COMMON;
		FoodProperties food;
		Item craftRemainder;

		public Properties stacksTo(int n) {
			maxStackSize = n;
			return this;
		}

		public Properties m_41487_(int n) {
			return stacksTo(n);
		}

		public Properties durability(int n) {
			maxDamage = n;
			maxStackSize = 1;
			return this;
		}

		public Properties defaultDurability(int n) {
			return maxDamage == 0 ? durability(n) : this;
		}

		public Properties fireResistant() {
			fireResistant = true;
			return this;
		}

		public Properties m_41486_() {
			return fireResistant();
		}

		public Properties rarity(Rarity r) {
			rarity = r;
			return this;
		}

		public Properties m_41497_(Rarity r) {
			return rarity(r);
		}

		public Properties food(FoodProperties f) {
			food = f;
			return this;
		}

		public Properties m_41489_(FoodProperties f) {
			return food(f);
		}

		public Properties craftRemainder(Item item) {
			craftRemainder = item;
			return this;
		}
	}

	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
		return null;
	}

	public void initializeClient(java.util.function.Consumer<net.minecraftforge.client.extensions.common.IClientItemExtensions> consumer) {
	}
}
