/*
 * Path-finding mob with one synced boolean flag and a slotted item handler. A secondary-use
 * interaction opens LeopardguiMenu; any other interaction calls m_20329_ on the player. The
 * handler is exposed through the Forge item-handler capability and saved and loaded with the flag,
 * and m_5907_ spawns its contents in the world. Damage from a fixed list of types and sources is
 * turned away, and a procedure runs from baseTick.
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
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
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
import net.selvolor.procedures.LeopardwiezaOnEntityTickUpdateProcedure;
import net.selvolor.world.inventory.LeopardguiMenu;

public class LeopardwiezaEntity extends PathfinderMob {
	/**
	 * The only synced flag: it starts false in m_8097_ and is saved under "Datawlaz_otwarty".
	 */
	public static final EntityDataAccessor<Boolean> DATA_wlaz_otwarty = SynchedEntityData.m_135353_(LeopardwiezaEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Created with 27 slots. The same handler instance is exposed by getCapability, written under
	 * "InventoryCustom" and walked by m_5907_ to spawn its stacks.
	 */
	private final ItemStackHandler inventory = new ItemStackHandler(27);

	public LeopardwiezaEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SelvolorModEntities.LEOPARDWIEZA.get(), world);
	}

	public LeopardwiezaEntity(EntityType<LeopardwiezaEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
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
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_wlaz_otwarty, false);
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21643_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Any of eleven DamageTypes matches, or a Player, ThrownPotion or AreaEffectCloud from
		// m_7640_, returns false without calling super. A null from m_7640_ fails all three
		// instanceof tests; other sources go to super.m_6469_.
		if (damagesource.m_276093_(DamageTypes.f_268631_))
			return false;
		if (damagesource.m_7640_() instanceof Player)
			return false;
		if (damagesource.m_7640_() instanceof ThrownPotion || damagesource.m_7640_() instanceof AreaEffectCloud)
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268671_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268585_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268722_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268450_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268565_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268714_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268526_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268482_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268493_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268641_))
			return false;
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		// The handler is offered only while m_6084_ is true, for ITEM_HANDLER, and only for a null
		// side; a request with, say, Direction.UP falls through to super. Each call wraps the same
		// handler in a new LazyOptional.
		if (this.m_6084_() && capability == ForgeCapabilities.ITEM_HANDLER && side == null)
			return LazyOptional.of(() -> inventory).cast();
		return super.getCapability(capability, side);
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		// Computed once and returned on both paths; sidedSuccess turns the boolean from
		// m_9236_().m_5776_() into the interaction result.
		InteractionResult retval = InteractionResult.sidedSuccess(this.m_9236_().m_5776_());
		// With secondary use active, the menu path is taken and m_20329_ is never called. A player
		// that is not a ServerPlayer still gets retval on this path, with no screen opened.
		if (sourceentity.isSecondaryUseActive()) {
			if (sourceentity instanceof ServerPlayer serverPlayer) {
				NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("Leopardwieza");
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						// The menu built here reads a buffer holding the player's m_20183_
						// position, a 0 byte and this entity's m_19879_ id.
						FriendlyByteBuf packetBuffer = new FriendlyByteBuf(Unpooled.buffer());
						packetBuffer.writeBlockPos(sourceentity.m_20183_());
						packetBuffer.writeByte(0);
						packetBuffer.writeVarInt(LeopardwiezaEntity.this.m_19879_());
						return new LeopardguiMenu(id, inventory, packetBuffer);
					}
				}, buf -> {
					// Writes the same three values in the same order as createMenu's buffer, so
					// the buffer sent with the screen gives LeopardguiMenu identical input. Here
					// this is still the entity, because lambdas do not rebind it.
					buf.writeBlockPos(sourceentity.m_20183_());
					buf.writeByte(0);
					buf.writeVarInt(this.m_19879_());
				});
			}
			return retval;
		}
		// The result of super.mobInteract is not used. The player then has m_20329_ called with
		// this entity, and retval is returned either way.
		super.mobInteract(sourceentity, hand);
		sourceentity.m_20329_(this);
		return retval;
	}

	@Override
	public void baseTick() {
		super.baseTick();
		LeopardwiezaOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128379_("Datawlaz_otwarty", this.f_19804_.m_135370_(DATA_wlaz_otwarty));
		// The whole handler is serialized as a nested tag next to the flag.
		compound.put("InventoryCustom", inventory.serializeNBT());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("Datawlaz_otwarty"))
			this.f_19804_.m_135381_(DATA_wlaz_otwarty, compound.m_128471_("Datawlaz_otwarty"));
		// A missing "InventoryCustom" key yields null, and a tag of another type also fails this
		// test, so either case leaves the inventory as it was.
		if (compound.get("InventoryCustom") instanceof CompoundTag inventoryTag)
			inventory.deserializeNBT(inventoryTag);
	}

	@Override
	protected void m_5907_() {
		super.m_5907_();
		// Runs after super.m_5907_ over every slot the handler reports and spawns each non-empty
		// stack at the entity; empty slots are skipped.
		for (int i = 0; i < inventory.getSlots(); ++i) {
			ItemStack itemstack = inventory.getStackInSlot(i);
			if (!itemstack.isEmpty())
				this.spawnAtLocation(itemstack);
		}
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// Six overrides on the Mob.m_21552_ base: 0.2, 1000, 0, 3, 50 and 100, in the order
		// written.
		builder = builder.m_22268_(Attributes.f_22279_, 0.2);
		builder = builder.m_22268_(Attributes.f_22276_, 1000);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 50);
		builder = builder.m_22268_(Attributes.f_22278_, 100);
		return builder;
	}
}
