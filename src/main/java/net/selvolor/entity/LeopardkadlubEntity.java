/*
 * Path-finding mob that holds eight synced boolean flags, turns away a fixed set of damage sources
 * and runs LeopardkadlubOnEntityTickUpdateProcedure from baseTick. The flags are declared as
 * static accessors, given start values in m_8097_, written in m_7380_ and restored in m_7378_. All
 * four places must agree on the flag set and the key strings. Attribute values come from the
 * static createAttributes builder.
 */
package net.selvolor.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.selvolor.init.SelvolorModEntities;
import net.selvolor.procedures.LeopardkadlubOnEntityTickUpdateProcedure;

public class LeopardkadlubEntity extends PathfinderMob {
	/**
	 * The six przod, tyl and luz flags come first; swiatla and swiatla_wsteczne are two further
	 * boolean flags. All are registered against LeopardkadlubEntity.class.
	 */
	public static final EntityDataAccessor<Boolean> DATA_prawo_przod = SynchedEntityData.m_135353_(LeopardkadlubEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_lewo_przod = SynchedEntityData.m_135353_(LeopardkadlubEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_prawo_tyl = SynchedEntityData.m_135353_(LeopardkadlubEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_lewo_tyl = SynchedEntityData.m_135353_(LeopardkadlubEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_prawo_luz = SynchedEntityData.m_135353_(LeopardkadlubEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_lewo_luz = SynchedEntityData.m_135353_(LeopardkadlubEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_swiatla = SynchedEntityData.m_135353_(LeopardkadlubEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_swiatla_wsteczne = SynchedEntityData.m_135353_(LeopardkadlubEntity.class, EntityDataSerializers.f_135035_);

	/**
	 * Reads nothing from the packet and always uses the LEOPARDKADLUB type from
	 * SelvolorModEntities.
	 */
	public LeopardkadlubEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SelvolorModEntities.LEOPARDKADLUB.get(), world);
	}

	public LeopardkadlubEntity(EntityType<LeopardkadlubEntity> type, Level world) {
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
		super.m_8097_();
		// Only prawo_luz and lewo_luz start true; the other six flags, including both swiatla
		// flags, start false.
		this.f_19804_.m_135372_(DATA_prawo_przod, false);
		this.f_19804_.m_135372_(DATA_lewo_przod, false);
		this.f_19804_.m_135372_(DATA_prawo_tyl, false);
		this.f_19804_.m_135372_(DATA_lewo_tyl, false);
		this.f_19804_.m_135372_(DATA_prawo_luz, true);
		this.f_19804_.m_135372_(DATA_lewo_luz, true);
		this.f_19804_.m_135372_(DATA_swiatla, false);
		this.f_19804_.m_135372_(DATA_swiatla_wsteczne, false);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21643_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// Always false, whatever distance is passed in.
		return false;
	}

	@Override
	public double m_6048_() {
		// Offset by a constant 0.34 from the inherited value; for example, 2.0 becomes 2.34.
		return super.m_6048_() + 0.34;
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// The rejections run in sequence, each returning false before super.m_6469_ can run:
		// eleven DamageTypes checks and three instanceof checks on m_7640_. Because every branch
		// returns the same value, their order does not change the outcome. Only a source that
		// matches none is passed on.
		if (damagesource.m_276093_(DamageTypes.f_268631_))
			return false;
		// A null from m_7640_ makes these instanceof tests false, leaving only the DamageTypes
		// checks to decide.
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
	public void baseTick() {
		super.baseTick();
		// Called after super.baseTick, so the inherited step has already run. The procedure
		// receives the entity plus the values of m_9236_, m_20185_, m_20186_ and m_20189_.
		LeopardkadlubOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Each key is "Data" followed by the flag name. Renaming one here without changing the
		// matching read in m_7378_ makes that flag keep its current value on load.
		compound.m_128379_("Dataprawo_przod", this.f_19804_.m_135370_(DATA_prawo_przod));
		compound.m_128379_("Datalewo_przod", this.f_19804_.m_135370_(DATA_lewo_przod));
		compound.m_128379_("Dataprawo_tyl", this.f_19804_.m_135370_(DATA_prawo_tyl));
		compound.m_128379_("Datalewo_tyl", this.f_19804_.m_135370_(DATA_lewo_tyl));
		compound.m_128379_("Dataprawo_luz", this.f_19804_.m_135370_(DATA_prawo_luz));
		compound.m_128379_("Datalewo_luz", this.f_19804_.m_135370_(DATA_lewo_luz));
		// The two swiatla keys are saved like the others. A loaded tag that lacks them leaves both
		// flags at whatever value they hold, which is false for a new entity.
		compound.m_128379_("Dataswiatla", this.f_19804_.m_135370_(DATA_swiatla));
		compound.m_128379_("Dataswiatla_wsteczne", this.f_19804_.m_135370_(DATA_swiatla_wsteczne));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// A flag is only replaced when m_128441_ accepts its key; otherwise it keeps its present
		// value.
		if (compound.m_128441_("Dataprawo_przod"))
			this.f_19804_.m_135381_(DATA_prawo_przod, compound.m_128471_("Dataprawo_przod"));
		if (compound.m_128441_("Datalewo_przod"))
			this.f_19804_.m_135381_(DATA_lewo_przod, compound.m_128471_("Datalewo_przod"));
		if (compound.m_128441_("Dataprawo_tyl"))
			this.f_19804_.m_135381_(DATA_prawo_tyl, compound.m_128471_("Dataprawo_tyl"));
		if (compound.m_128441_("Datalewo_tyl"))
			this.f_19804_.m_135381_(DATA_lewo_tyl, compound.m_128471_("Datalewo_tyl"));
		if (compound.m_128441_("Dataprawo_luz"))
			this.f_19804_.m_135381_(DATA_prawo_luz, compound.m_128471_("Dataprawo_luz"));
		if (compound.m_128441_("Datalewo_luz"))
			this.f_19804_.m_135381_(DATA_lewo_luz, compound.m_128471_("Datalewo_luz"));
		if (compound.m_128441_("Dataswiatla"))
			this.f_19804_.m_135381_(DATA_swiatla, compound.m_128471_("Dataswiatla"));
		if (compound.m_128441_("Dataswiatla_wsteczne"))
			this.f_19804_.m_135381_(DATA_swiatla_wsteczne, compound.m_128471_("Dataswiatla_wsteczne"));
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Builds on Mob.m_21552_ with six overrides: 0.2, 1000, 0, 3, 50 and 100, in the order
		// written. Each call's returned builder replaces the variable.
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
