/*
 * Defines a path-finding mob that responds to a player's click. mobInteract runs the inherited
 * interaction and then passes the level, the mob's position, the mob and the clicking player to
 * BrowningbipodRightClickedOnEntityProcedure. The reply is fixed before either call, so neither
 * the inherited handling nor the procedure can change what the click returns. The constructor
 * setup and the attribute values match BrowningEntity's.
 */
package net.selvolor.entity;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.selvolor.init.SelvolorModEntities;
import net.selvolor.procedures.BrowningbipodRightClickedOnEntityProcedure;

/**
 * The bipod the Browning gun rides; right-clicked with the Browning item, it gets the gun.
 */
public class BrowningbipodEntity extends PathfinderMob {
	public BrowningbipodEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet is ignored; the BROWNINGBIPOD registry type is used instead, so both
		// construction paths share one setup.
		this(SelvolorModEntities.BROWNINGBIPOD.get(), world);
	}

	public BrowningbipodEntity(EntityType<BrowningbipodEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		this.f_21364_ = 0;
		this.m_21557_(false);
		this.m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// The client needs Forge's spawn packet to build this modded type through the packet
		// constructor.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// False whatever the distance to the closest player.
		return false;
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		// sidedSuccess takes the level's m_5776_ result as its client-side flag. The value is
		// computed first and returned unchanged.
		InteractionResult retval = InteractionResult.sidedSuccess(this.m_9236_().m_5776_());
		// The inherited result is discarded. The procedure still runs even when the inherited
		// handling already dealt with the click.
		super.mobInteract(sourceentity, hand);
		Entity entity = this;
		// Runs on every call of mobInteract, for either hand and on whichever side handles it, so
		// any check on side or held item must be done inside the procedure.
		BrowningbipodRightClickedOnEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entity, sourceentity);
		return retval;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// The builder is reassigned after each m_22268_ call; the five values are the same as in
		// BrowningEntity.createAttributes.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
