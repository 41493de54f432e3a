/*
 * Defines a PathfinderMob type that the constructor sets up with fixed state and whose attribute
 * defaults come from createAttributes. Its attribute values are those of the other display copies,
 * not those of BombakasetowaEntity. It runs no tick procedure.
 */
package net.selvolor.entity;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.selvolor.init.SelvolorModEntities;

/**
 * Display copy drawn in the fabricators' and the Leopard HUD's previews; it has no behaviour.
 */
public class BombakasetowafabrykatorEntity extends PathfinderMob {
	public BombakasetowafabrykatorEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Discards the packet and delegates to the typed constructor with the registered
		// BOMBAKASETOWAFABRYKATOR type.
		this(SelvolorModEntities.BOMBAKASETOWAFABRYKATOR.get(), world);
	}

	public BombakasetowafabrykatorEntity(EntityType<BombakasetowafabrykatorEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		// Set after super, so the assignment overrides whatever value the base constructor left in
		// f_21364_.
		this.f_21364_ = 0;
		this.m_21557_(false);
		this.m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// Returns false for every distance, because the argument is never read.
		return false;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// m_22268_ returns the builder, so each line reassigns it. Five values are added: 0.3, 10,
		// 0, 3 and 16.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
