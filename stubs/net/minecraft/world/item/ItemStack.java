// Stand-in for Minecraft's ItemStack (the game is not served here): an item, a count, a tag and the
// capabilities its item attaches.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack extends CapabilityProvider<ItemStack> {
	public static final ItemStack EMPTY = new ItemStack((Item) null);
	public static final ItemStack f_41583_ = EMPTY;
	private final Item item;
	private int count;
	private CompoundTag tag;
	private int popTime;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this(item, count, null);
	}

	public ItemStack(ItemLike item, int count, CompoundTag capNBT) {
		super(ItemStack.class);
		this.item = item == null ? null : item.asItem();
		this.count = count;
		if (this.item != null && this.item != Items.AIR) {
			gatherCapabilities(this.item.initCapabilities(this, capNBT));
			if (capNBT != null)
				deserializeCaps(capNBT);
		}
	}

	public static ItemStack of(CompoundTag nbt) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.getString("id")));
		if (item == null || item == Items.AIR)
			return EMPTY;
		ItemStack stack = new ItemStack(item, nbt.getByte("Count"), nbt.contains("ForgeCaps") ? nbt.getCompound("ForgeCaps") : null);
		if (nbt.contains("tag", Tag.TAG_COMPOUND))
			stack.tag = nbt.getCompound("tag").copy();
		return stack;
	}

	public CompoundTag save(CompoundTag nbt) {
		ResourceLocation id = BuiltInRegistries.ITEM.getKey(getItem());
		nbt.putString("id", id == null ? "minecraft:air" : id.toString());
		nbt.putByte("Count", (byte) count);
		if (tag != null)
			nbt.put("tag", tag.copy());
		CompoundTag caps = serializeCaps();
		if (!caps.isEmpty())
			nbt.put("ForgeCaps", caps);
		return nbt;
	}

	public boolean isEmpty() {
		return item == null || item == Items.AIR || count <= 0;
	}

	public Item getItem() {
		return isEmpty() ? Items.AIR : item;
	}

	public Item m_41720_() {
		return getItem();
	}

	public boolean is(Item other) {
		return getItem() == other;
	}

	public boolean is(TagKey<Item> tagKey) {
		return ForgeRegistries.ITEMS.tags().getTag(tagKey).contains(getItem());
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public int m_41613_() {
		return getCount();
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void m_41764_(int count) {
		setCount(count);
	}

	public void grow(int n) {
		setCount(count + n);
	}

	public void shrink(int n) {
		grow(-n);
	}

	public int getMaxStackSize() {
		return getItem().getMaxStackSize();
	}

	public boolean isStackable() {
		// The game lets an undamaged damageable item stack if its maximum exceeds one; here no
		// damageable item stacks.
		return getMaxStackSize() > 1 && !isDamageableItem();
	}

	public boolean isDamageableItem() {
		// The game also counts an Unbreakable tag flag as not damageable; this stub ignores that
		// flag.
		return !isEmpty() && getItem().canBeDepleted();
	}

	public int getDamageValue() {
		return tag == null ? 0 : tag.getInt("Damage");
	}

	public void setDamageValue(int damage) {
		getOrCreateTag().putInt("Damage", Math.max(0, damage));
	}

	public int getMaxDamage() {
		return getItem().getMaxDamage();
	}

	/** Wears the stack by the amount; a stack worn past its durability breaks (shrinks by one). */
	public <T extends LivingEntity> void hurtAndBreak(int amount, T entity, java.util.function.Consumer<T> onBroken) {
		if (!isDamageableItem() || (entity instanceof Player p && p.getAbilities().instabuild))
			return;
		// Unlike the game, wear also applies on the client side and Unbreaking never spares a
		// point.
		setDamageValue(getDamageValue() + amount);
		if (getDamageValue() >= getMaxDamage()) {
			onBroken.accept(entity);
			shrink(1);
			setDamageValue(0);
		}
	}

	public boolean hurt(int amount, net.minecraft.util.RandomSource random, net.minecraft.server.level.ServerPlayer player) {
		if (!isDamageableItem())
			return false;
		// random and player are ignored here, though the game rolls Unbreaking with them.
		setDamageValue(getDamageValue() + amount);
		return getDamageValue() >= getMaxDamage();
	}

	public CompoundTag getTag() {
		return tag;
	}

	public CompoundTag m_41783_() {
		return getTag();
	}

	public boolean hasTag() {
		return !isEmpty() && tag != null && !tag.isEmpty();
	}

	public void setTag(CompoundTag tag) {
		this.tag = tag;
	}

	public void m_41751_(CompoundTag tag) {
		setTag(tag);
	}

	public CompoundTag getOrCreateTag() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	public CompoundTag m_41784_() {
		return getOrCreateTag();
	}

	public CompoundTag getTagElement(String key) {
		return tag != null && tag.contains(key, Tag.TAG_COMPOUND) ? tag.getCompound(key) : null;
	}

	public CompoundTag getOrCreateTagElement(String key) {
		if (getTagElement(key) == null)
			getOrCreateTag().put(key, new CompoundTag());
		return tag.getCompound(key);
	}

	public Component getHoverName() {
		CompoundTag display = getTagElement("display");
		if (display != null && display.contains("Name", Tag.TAG_STRING))
			return Component.literal(display.getString("Name"));
		return getItem().getName(this);
	}

	public ItemStack setHoverName(Component name) {
		if (name == null) {
			CompoundTag display = getTagElement("display");
			if (display != null)
				display.remove("Name");
		} else {
			getOrCreateTagElement("display").putString("Name", name.getString());
		}
		return this;
	}

	public ItemStack m_41714_(Component name) {
		return setHoverName(name);
	}

	public Component getDisplayName() {
		return Component.literal("[").append(getHoverName()).append("]");
	}

	public Rarity getRarity() {
		return getItem().getRarity(this);
	}

	public List<Component> getTooltipLines(Player player, TooltipFlag flag) {
		// The game's tooltip also lists enchantments, attribute modifiers and other lines; here
		// only the name and the item's hover text appear.
		List<Component> list = new ArrayList<>();
		list.add(getHoverName());
		getItem().appendHoverText(this, player == null ? null : player.level(), list, flag);
		return list;
	}

	public ItemStack copy() {
		if (isEmpty())
			return EMPTY;
		ItemStack copy = new ItemStack(getItem(), count, serializeCaps());
		copy.popTime = popTime;
		if (tag != null)
			copy.tag = tag.copy();
		return copy;
	}

	public ItemStack m_41777_() {
		return copy();
	}

	public ItemStack copyWithCount(int n) {
		ItemStack copy = copy();
		if (!copy.isEmpty())
			copy.setCount(n);
		return copy;
	}

	public ItemStack split(int n) {
		int taken = Math.min(n, getCount());
		ItemStack out = copyWithCount(taken);
		shrink(taken);
		return out;
	}

	public static boolean isSameItem(ItemStack a, ItemStack b) {
		return a.getItem() == b.getItem();
	}

	public static boolean isSameItemSameTags(ItemStack a, ItemStack b) {
		if (a.isEmpty() && b.isEmpty())
			return true;
		if (!a.is(b.getItem()))
			return false;
		// Unlike the game, an empty tag counts as no tag here, and Forge's capability check is
		// skipped.
		CompoundTag ta = a.hasTag() ? a.tag : null, tb = b.hasTag() ? b.tag : null;
		return java.util.Objects.equals(ta, tb);
	}

	public static boolean matches(ItemStack a, ItemStack b) {
		return a.getCount() == b.getCount() && isSameItemSameTags(a, b);
	}

	public InteractionResultHolder<ItemStack> use(Level world, Player player, InteractionHand hand) {
		return getItem().use(world, player, hand);
	}

	public InteractionResult useOn(UseOnContext context) {
		return getItem().useOn(context);
	}

	public ItemStack finishUsingItem(Level world, LivingEntity entity) {
		return getItem().finishUsingItem(this, world, entity);
	}

	public void inventoryTick(Level world, Entity entity, int slot, boolean selected) {
		if (popTime > 0)
			popTime--;
		getItem().inventoryTick(this, world, entity, slot, selected);
	}

	public void mineBlock(Level world, net.minecraft.world.level.block.state.BlockState state, net.minecraft.core.BlockPos pos, Player player) {
		getItem().mineBlock(this, world, state, pos, player);
	}

	public int getUseDuration() {
		return getItem().getUseDuration(this);
	}

	public boolean isEdible() {
		return getItem().isEdible();
	}

	public CompoundTag getShareTag() {
		return getItem().getShareTag(this);
	}

	public void readShareTag(CompoundTag nbt) {
		getItem().readShareTag(this, nbt);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		return isEmpty() ? LazyOptional.empty() : super.getCapability(cap, side);
	}

	@Override
	public String toString() {
		// The game's version prints only count and item; this stub appends the tag.
		return getCount() + " " + getItem() + (tag != null ? tag.toString() : "");
	}
}
