/*
 * A PathfinderMob that carries twelve synched values and a ten-slot item handler. The values get
 * their starting 0 or false in m_8097_, are written to the entity's tag in m_7380_ with the
 * inventory, and are read back in m_7378_. The inventory is offered through Forge's item-handler
 * capability only for the null side while m_6084_ holds. Each base tick hands the entity to the
 * tick procedure. A right-click runs the click procedure and then, for a server player and if the
 * entity still exists, opens the RafineriaguiMenu screen addressed by this entity's id. m_5907_
 * spawns every non-empty slot as an item.
 */
package net.selvolor.entity;

import io.netty.buffer.Unpooled;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.selvolor.init.SelvolorModEntities;
import net.selvolor.procedures.RafinaOnEntityTickUpdateProcedure;
import net.selvolor.procedures.RafinaRightClickedOnEntityProcedure;
import net.selvolor.world.inventory.RafineriaguiMenu;

public class RafinaEntity extends PathfinderMob {
	/**
	 * There are twelve synched values: seven integer and five boolean. Each appears in m_8097_
	 * with its starting value, in m_7380_ under a key of "Data" plus its suffix, and in m_7378_
	 * under that same key, so a new value needs all three places.
	 */
	public static final EntityDataAccessor<Integer> DATA_rafineria = SynchedEntityData.m_135353_(RafinaEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_automat = SynchedEntityData.m_135353_(RafinaEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_paliwo = SynchedEntityData.m_135353_(RafinaEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_benzyna = SynchedEntityData.m_135353_(RafinaEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_diesel = SynchedEntityData.m_135353_(RafinaEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_olej = SynchedEntityData.m_135353_(RafinaEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_temperatura = SynchedEntityData.m_135353_(RafinaEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_wlaczony = SynchedEntityData.m_135353_(RafinaEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_bardzo_malo = SynchedEntityData.m_135353_(RafinaEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_malo = SynchedEntityData.m_135353_(RafinaEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_prawie_full = SynchedEntityData.m_135353_(RafinaEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_full = SynchedEntityData.m_135353_(RafinaEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Ten slots, indexed 0 to 9. They are saved as InventoryCustom, and m_5907_ spawns their
	 * stacks as items.
	 */
	private final ItemStackHandler inventory = new ItemStackHandler(10);
	/**
	 * Wraps this same handler lazily; getCapability casts it and returns it for item-handler
	 * requests.
	 */
	private final LazyOptional<ItemStackHandler> inventoryCap = LazyOptional.of(() -> inventory);

	/**
	 * Client-side entry from the spawn message. The message is ignored and the registered RAFINA
	 * type is passed to the typed constructor.
	 */
	public RafinaEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SelvolorModEntities.RAFINA.get(), world);
	}

	public RafinaEntity(EntityType<RafinaEntity> type, Level world) {
		super(type, world);
		m_274367_(3f);
		this.f_21364_ = 0;
		this.m_21557_(false);
		this.m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		// super runs first, and then each of the twelve accessors receives 0 or false.
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_rafineria, 0);
		this.f_19804_.m_135372_(DATA_automat, 0);
		this.f_19804_.m_135372_(DATA_paliwo, 0);
		this.f_19804_.m_135372_(DATA_benzyna, 0);
		this.f_19804_.m_135372_(DATA_diesel, 0);
		this.f_19804_.m_135372_(DATA_olej, 0);
		this.f_19804_.m_135372_(DATA_temperatura, 0);
		this.f_19804_.m_135372_(DATA_wlaczony, false);
		this.f_19804_.m_135372_(DATA_bardzo_malo, false);
		this.f_19804_.m_135372_(DATA_malo, false);
		this.f_19804_.m_135372_(DATA_prawie_full, false);
		this.f_19804_.m_135372_(DATA_full, false);
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		// Only the item-handler capability with a null side is answered from the inventory, and
		// only while m_6084_ is true. Every other request, including a sided one, goes to super.
		if (this.m_6084_() && capability == ForgeCapabilities.ITEM_HANDLER && side == null)
			return inventoryCap.cast();
		return super.getCapability(capability, side);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// These keys must match those checked in m_7378_ exactly, or the saved values are not
		// restored on reload.
		compound.putInt("Datarafineria", this.f_19804_.m_135370_(DATA_rafineria));
		compound.putInt("Dataautomat", this.f_19804_.m_135370_(DATA_automat));
		compound.putInt("Datapaliwo", this.f_19804_.m_135370_(DATA_paliwo));
		compound.putInt("Databenzyna", this.f_19804_.m_135370_(DATA_benzyna));
		compound.putInt("Datadiesel", this.f_19804_.m_135370_(DATA_diesel));
		compound.putInt("Dataolej", this.f_19804_.m_135370_(DATA_olej));
		compound.putInt("Datatemperatura", this.f_19804_.m_135370_(DATA_temperatura));
		compound.m_128379_("Datawlaczony", this.f_19804_.m_135370_(DATA_wlaczony));
		compound.m_128379_("Databardzo_malo", this.f_19804_.m_135370_(DATA_bardzo_malo));
		compound.m_128379_("Datamalo", this.f_19804_.m_135370_(DATA_malo));
		compound.m_128379_("Dataprawie_full", this.f_19804_.m_135370_(DATA_prawie_full));
		compound.m_128379_("Datafull", this.f_19804_.m_135370_(DATA_full));
		// The whole inventory goes under one compound entry, which is read back only if it is a
		// CompoundTag.
		compound.put("InventoryCustom", inventory.serializeNBT());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each value is restored only when the guard on its key passes; otherwise the value given
		// in m_8097_ stays.
		if (compound.m_128441_("Datarafineria"))
			this.f_19804_.m_135381_(DATA_rafineria, compound.getInt("Datarafineria"));
		if (compound.m_128441_("Dataautomat"))
			this.f_19804_.m_135381_(DATA_automat, compound.getInt("Dataautomat"));
		if (compound.m_128441_("Datapaliwo"))
			this.f_19804_.m_135381_(DATA_paliwo, compound.getInt("Datapaliwo"));
		if (compound.m_128441_("Databenzyna"))
			this.f_19804_.m_135381_(DATA_benzyna, compound.getInt("Databenzyna"));
		if (compound.m_128441_("Datadiesel"))
			this.f_19804_.m_135381_(DATA_diesel, compound.getInt("Datadiesel"));
		if (compound.m_128441_("Dataolej"))
			this.f_19804_.m_135381_(DATA_olej, compound.getInt("Dataolej"));
		if (compound.m_128441_("Datatemperatura"))
			this.f_19804_.m_135381_(DATA_temperatura, compound.getInt("Datatemperatura"));
		if (compound.m_128441_("Datawlaczony"))
			this.f_19804_.m_135381_(DATA_wlaczony, compound.m_128471_("Datawlaczony"));
		if (compound.m_128441_("Databardzo_malo"))
			this.f_19804_.m_135381_(DATA_bardzo_malo, compound.m_128471_("Databardzo_malo"));
		if (compound.m_128441_("Datamalo"))
			this.f_19804_.m_135381_(DATA_malo, compound.m_128471_("Datamalo"));
		if (compound.m_128441_("Dataprawie_full"))
			this.f_19804_.m_135381_(DATA_prawie_full, compound.m_128471_("Dataprawie_full"));
		if (compound.m_128441_("Datafull"))
			this.f_19804_.m_135381_(DATA_full, compound.m_128471_("Datafull"));
		// A missing or differently typed InventoryCustom entry leaves the ten slots as they were.
		if (compound.get("InventoryCustom") instanceof CompoundTag inventoryTag)
			inventory.deserializeNBT(inventoryTag);
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		// Fixed before anything else runs, so the returned result does not depend on the procedure
		// or on whether the screen opens.
		InteractionResult retval = InteractionResult.sidedSuccess(this.m_9236_().m_5776_());
		// Called for its effects only; its return value is discarded.
		super.mobInteract(sourceentity, hand);
		Entity entity = this;
		// Nothing here checks the side, so this runs on both sides. It receives this entity and
		// the clicking player.
		RafinaRightClickedOnEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entity, sourceentity);
		// the wrench branch above removes the refinery; otherwise its GUI opens
		if (sourceentity instanceof ServerPlayer serverPlayer && !this.isRemoved()) {
			// Reached only for a server player. The lambda below writes the extra data that goes
			// to the client.
			NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("Rafina");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// Writes the player's block position, a zero byte and this entity's id, in the
					// same order as the lambda below, so both menus are built from the same fields
					// in the same order.
					FriendlyByteBuf packetBuffer = new FriendlyByteBuf(Unpooled.buffer());
					packetBuffer.writeBlockPos(sourceentity.blockPosition());
					packetBuffer.writeByte(0);
					packetBuffer.writeVarInt(RafinaEntity.this.getId());
					return new RafineriaguiMenu(id, inventory, packetBuffer);
				}
			}, buf -> {
				buf.writeBlockPos(sourceentity.blockPosition());
				buf.writeByte(0);
				buf.writeVarInt(this.getId());
			});
		}
		return retval;
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// Runs after the parent's base tick on every tick, with the entity's current coordinates.
		RafinaOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	protected void m_5907_() {
		super.m_5907_();
		// Walks all ten slots and spawns each non-empty stack at the entity's location.
		for (int i = 0; i < inventory.getSlots(); ++i) {
			ItemStack itemstack = inventory.getStackInSlot(i);
			if (!itemstack.isEmpty())
				this.spawnAtLocation(itemstack);
		}
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Each m_22268_ call returns the builder, which is reassigned so that the six values
		// accumulate in order.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.2);
		builder = builder.m_22268_(Attributes.f_22276_, 1000);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 50);
		builder = builder.m_22268_(Attributes.f_22278_, 100);
		return builder;
	}
}
