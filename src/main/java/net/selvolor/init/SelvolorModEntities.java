/*
 * Registers the mod's 48 entity types with Forge through one deferred register, and connects the
 * 25 types outside MobCategory.MISC to two lifecycle events on the mod bus. Each static field
 * passes a configured builder to register(). That method queues a supplier and returns a
 * RegistryObject handle that other code uses to reach the finished EntityType. Forge only runs
 * those suppliers when it fills the entity registry, and both event handlers run after that point.
 * The common-setup handler queues each of the 25 classes' static init() onto the main thread, and
 * the attribute handler pairs the same 25 types with the attribute sets their classes build. The
 * 23 MISC types take part in neither event.
 */
package net.selvolor.init;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.selvolor.entity.Apcr120fabrykatorEntity;
import net.selvolor.entity.Apcr120projectileEntity;
import net.selvolor.entity.Apcr88fabrykatorEntity;
import net.selvolor.entity.ApcrrProjectileEntity;
import net.selvolor.entity.ApfsdsfabrykatorEntity;
import net.selvolor.entity.ApfsdspozotEntity;
import net.selvolor.entity.ApfsdsstrzalprojectileEntity;
import net.selvolor.entity.BombakasetowaEntity;
import net.selvolor.entity.BombakasetowafabrykatorEntity;
import net.selvolor.entity.BrowningEntity;
import net.selvolor.entity.BrowningbipodEntity;
import net.selvolor.entity.CrossbowshotProjectileEntity;
import net.selvolor.entity.GranatrzutProjectileEntity;
import net.selvolor.entity.GranatusrzutProjectileEntity;
import net.selvolor.entity.GrubystrzalEntity;
import net.selvolor.entity.HarmstrzalprojectileEntity;
import net.selvolor.entity.Heat120fabrykatorEntity;
import net.selvolor.entity.Heat120strzalprojectileEntity;
import net.selvolor.entity.Heat88fabrykatorEntity;
import net.selvolor.entity.HeatfsfabrykatorEntity;
import net.selvolor.entity.HeliEntity;
import net.selvolor.entity.HelikopterkopiaEntity;
import net.selvolor.entity.HullEntity;
import net.selvolor.entity.JavelinEntity;
import net.selvolor.entity.JavelinfabrykatorEntity;
import net.selvolor.entity.KasetaEntity;
import net.selvolor.entity.KumullProjectileEntity;
import net.selvolor.entity.LeopardkadlubEntity;
import net.selvolor.entity.LeopardkadlubpozaEntity;
import net.selvolor.entity.LeopardwiezaEntity;
import net.selvolor.entity.LeopardwiezapozaEntity;
import net.selvolor.entity.MachinegunProjectileEntity;
import net.selvolor.entity.PanzerfaustshootProjectileEntity;
import net.selvolor.entity.Penetracja1ProjectileEntity;
import net.selvolor.entity.Penetracja2ProjectileEntity;
import net.selvolor.entity.Penetracja3ProjectileEntity;
import net.selvolor.entity.Penetracja4ProjectileEntity;
import net.selvolor.entity.RafinaEntity;
import net.selvolor.entity.RakietahelikopterafabrykatorEntity;
import net.selvolor.entity.RakietahydraEntity;
import net.selvolor.entity.RakietahydraentEntity;
import net.selvolor.entity.RakietanamierzanaEntity;
import net.selvolor.entity.RocketshotProjectileEntity;
import net.selvolor.entity.SrutprezentacjaEntity;
import net.selvolor.entity.StunshotProjectileEntity;
import net.selvolor.entity.SupplychestEntity;
import net.selvolor.entity.TurretEntity;
import net.selvolor.entity.TurretpozaEntity;

/**
 * Subscribing on the MOD bus is what lets init and registerAttributes receive FMLCommonSetupEvent
 * and EntityAttributeCreationEvent, because both are posted on the mod event bus; subscribed on
 * the FORGE bus, neither handler would run. This annotation only picks up static methods, which is
 * why both handlers are static. The entries in REGISTRY reach the game registry only once REGISTRY
 * itself is attached to the mod event bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SelvolorModEntities {
	/**
	 * Static fields initialise in textual order and every field below calls register(), which
	 * reads REGISTRY, so this declaration must stay above them all or class loading fails with a
	 * NullPointerException. The "selvolor" namespace combines with each name below to form the
	 * saved entity id. Renaming an entry later means entities already stored in existing worlds
	 * under the old id no longer load as that type.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "selvolor");
	/**
	 * Every entry outside MISC follows one pattern: velocity updates on, a sync interval of 3
	 * ticks, a client factory, and an m_20699_ call with two floats. CREATURE puts this type in
	 * the passive creature spawn-cap group, unlike the MONSTER entries further down, so changing
	 * the category changes which natural-spawning cap the type counts toward.
	 */
	public static final RegistryObject<EntityType<SupplychestEntity>> SUPPLYCHEST = register("supplychest",
			EntityType.Builder.<SupplychestEntity>m_20704_(SupplychestEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SupplychestEntity::new).m_20719_().m_20699_(0.6f, 0.6f));
	/**
	 * setCustomClientFactory gives the client the constructor to call when Forge's spawn packet
	 * for this type arrives. Because HullEntity::new is passed here, the entity class must offer a
	 * constructor that fits that factory's signature, or this line stops compiling.
	 */
	public static final RegistryObject<EntityType<HullEntity>> HULL = register("hull",
			EntityType.Builder.<HullEntity>m_20704_(HullEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HullEntity::new).m_20719_().m_20699_(1.9f, 2.1f));
	public static final RegistryObject<EntityType<TurretEntity>> TURRET = register("turret",
			EntityType.Builder.<TurretEntity>m_20704_(TurretEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TurretEntity::new).m_20719_().m_20699_(2.7f, 1f));
	/**
	 * Projectile entries sync every tick (interval 1) rather than every 3 ticks. At 20 ticks a
	 * second, a tracking client gets 20 position updates a second for a shot, against about 6.7
	 * for the interval-3 entries. All 23 MISC entries share tracking range 64, the 0.5f/0.5f pair
	 * and the missing m_20719_ call. Their ids all start with "projectile_" and follow the string,
	 * not the field name: this field's id is "projectile_apcr_120projectile".
	 */
	public static final RegistryObject<EntityType<Apcr120projectileEntity>> APCR_120PROJECTILE = register("projectile_apcr_120projectile",
			EntityType.Builder.<Apcr120projectileEntity>m_20704_(Apcr120projectileEntity::new, MobCategory.MISC).setCustomClientFactory(Apcr120projectileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ApcrrProjectileEntity>> APCRR_PROJECTILE = register("projectile_apcrr_projectile",
			EntityType.Builder.<ApcrrProjectileEntity>m_20704_(ApcrrProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(ApcrrProjectileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<KumullProjectileEntity>> KUMULL_PROJECTILE = register("projectile_kumull_projectile",
			EntityType.Builder.<KumullProjectileEntity>m_20704_(KumullProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(KumullProjectileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<GranatusrzutProjectileEntity>> GRANATUSRZUT_PROJECTILE = register("projectile_granatusrzut_projectile",
			EntityType.Builder.<GranatusrzutProjectileEntity>m_20704_(GranatusrzutProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(GranatusrzutProjectileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<PanzerfaustshootProjectileEntity>> PANZERFAUSTSHOOT_PROJECTILE = register("projectile_panzerfaustshoot_projectile",
			EntityType.Builder.<PanzerfaustshootProjectileEntity>m_20704_(PanzerfaustshootProjectileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(PanzerfaustshootProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
					.m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ApfsdsstrzalprojectileEntity>> APFSDSSTRZALPROJECTILE = register("projectile_apfsdsstrzalprojectile",
			EntityType.Builder.<ApfsdsstrzalprojectileEntity>m_20704_(ApfsdsstrzalprojectileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(ApfsdsstrzalprojectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
					.m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<HarmstrzalprojectileEntity>> HARMSTRZALPROJECTILE = register("projectile_harmstrzalprojectile",
			EntityType.Builder.<HarmstrzalprojectileEntity>m_20704_(HarmstrzalprojectileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(HarmstrzalprojectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
					.m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<MachinegunProjectileEntity>> MACHINEGUN_PROJECTILE = register("projectile_machinegun_projectile",
			EntityType.Builder.<MachinegunProjectileEntity>m_20704_(MachinegunProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(MachinegunProjectileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * The id here is "projectile_javelin", with no "_projectile" suffix, so code that looks this
	 * type up by id must use that exact string rather than one built from the pattern most other
	 * projectile names follow.
	 */
	public static final RegistryObject<EntityType<JavelinEntity>> JAVELIN = register("projectile_javelin",
			EntityType.Builder.<JavelinEntity>m_20704_(JavelinEntity::new, MobCategory.MISC).setCustomClientFactory(JavelinEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<RocketshotProjectileEntity>> ROCKETSHOT_PROJECTILE = register("projectile_rocketshot_projectile",
			EntityType.Builder.<RocketshotProjectileEntity>m_20704_(RocketshotProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(RocketshotProjectileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<GrubystrzalEntity>> GRUBYSTRZAL = register("projectile_grubystrzal",
			EntityType.Builder.<GrubystrzalEntity>m_20704_(GrubystrzalEntity::new, MobCategory.MISC).setCustomClientFactory(GrubystrzalEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<GranatrzutProjectileEntity>> GRANATRZUT_PROJECTILE = register("projectile_granatrzut_projectile",
			EntityType.Builder.<GranatrzutProjectileEntity>m_20704_(GranatrzutProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(GranatrzutProjectileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * RAFINA is the first MONSTER entry, so it counts toward the hostile spawn cap rather than the
	 * creature cap. Its 4.5f/4.5f pair is the largest in the file, against 0.5f/0.5f for every
	 * projectile.
	 */
	public static final RegistryObject<EntityType<RafinaEntity>> RAFINA = register("rafina",
			EntityType.Builder.<RafinaEntity>m_20704_(RafinaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(RafinaEntity::new).m_20719_().m_20699_(4.5f, 4.5f));
	/**
	 * BROWNINGBIPOD (0.2f/0.475f) and BROWNING (0.3f/0.3f) carry the smallest float pairs of the
	 * non-projectile entries, both below the 0.5f used by each projectile.
	 */
	public static final RegistryObject<EntityType<BrowningbipodEntity>> BROWNINGBIPOD = register("browningbipod",
			EntityType.Builder.<BrowningbipodEntity>m_20704_(BrowningbipodEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(BrowningbipodEntity::new).m_20719_().m_20699_(0.2f, 0.475f));
	public static final RegistryObject<EntityType<BrowningEntity>> BROWNING = register("browning",
			EntityType.Builder.<BrowningEntity>m_20704_(BrowningEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(BrowningEntity::new).m_20719_().m_20699_(0.3f, 0.3f));
	public static final RegistryObject<EntityType<StunshotProjectileEntity>> STUNSHOT_PROJECTILE = register("projectile_stunshot_projectile",
			EntityType.Builder.<StunshotProjectileEntity>m_20704_(StunshotProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(StunshotProjectileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<BombakasetowaEntity>> BOMBAKASETOWA = register("bombakasetowa",
			EntityType.Builder.<BombakasetowaEntity>m_20704_(BombakasetowaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(BombakasetowaEntity::new).m_20719_().m_20699_(1.5f, 1.5f));
	public static final RegistryObject<EntityType<CrossbowshotProjectileEntity>> CROSSBOWSHOT_PROJECTILE = register("projectile_crossbowshot_projectile",
			EntityType.Builder.<CrossbowshotProjectileEntity>m_20704_(CrossbowshotProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(CrossbowshotProjectileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<KasetaEntity>> KASETA = register("projectile_kaseta",
			EntityType.Builder.<KasetaEntity>m_20704_(KasetaEntity::new, MobCategory.MISC).setCustomClientFactory(KasetaEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<RakietanamierzanaEntity>> RAKIETANAMIERZANA = register("projectile_rakietanamierzana",
			EntityType.Builder.<RakietanamierzanaEntity>m_20704_(RakietanamierzanaEntity::new, MobCategory.MISC).setCustomClientFactory(RakietanamierzanaEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<RakietahydraEntity>> RAKIETAHYDRA = register("projectile_rakietahydra",
			EntityType.Builder.<RakietahydraEntity>m_20704_(RakietahydraEntity::new, MobCategory.MISC).setCustomClientFactory(RakietahydraEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ApfsdspozotEntity>> APFSDSPOZOT = register("projectile_apfsdspozot",
			EntityType.Builder.<ApfsdspozotEntity>m_20704_(ApfsdspozotEntity::new, MobCategory.MISC).setCustomClientFactory(ApfsdspozotEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * TURRETPOZA sits between projectile fields, yet field order only sets the order in which
	 * entries are queued in REGISTRY. Ids come from the name strings, so moving a field does not
	 * change the ids saved in worlds, as long as REGISTRY stays declared first. Its 0.6f/1.8f pair
	 * is the one all three "poza" entries and every entry from APCR_88FABRYKATOR on also use.
	 */
	public static final RegistryObject<EntityType<TurretpozaEntity>> TURRETPOZA = register("turretpoza",
			EntityType.Builder.<TurretpozaEntity>m_20704_(TurretpozaEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TurretpozaEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Penetracja1ProjectileEntity>> PENETRACJA_1_PROJECTILE = register("projectile_penetracja_1_projectile",
			EntityType.Builder.<Penetracja1ProjectileEntity>m_20704_(Penetracja1ProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(Penetracja1ProjectileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Tracking range sets how far from a client this entity is still sent to it. LEOPARDKADLUB and
	 * LEOPARDKADLUBPOZA use 60, the only values below the 64 used elsewhere, while LEOPARDWIEZA
	 * and LEOPARDWIEZAPOZA use 100. The two wieza types therefore stay tracked from farther away
	 * than the two kadlub types.
	 */
	public static final RegistryObject<EntityType<LeopardkadlubEntity>> LEOPARDKADLUB = register("leopardkadlub",
			EntityType.Builder.<LeopardkadlubEntity>m_20704_(LeopardkadlubEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(60)
					.setUpdateInterval(3).setCustomClientFactory(LeopardkadlubEntity::new).m_20719_().m_20699_(2.3f, 2.235f));
	public static final RegistryObject<EntityType<Penetracja2ProjectileEntity>> PENETRACJA_2_PROJECTILE = register("projectile_penetracja_2_projectile",
			EntityType.Builder.<Penetracja2ProjectileEntity>m_20704_(Penetracja2ProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(Penetracja2ProjectileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<Penetracja3ProjectileEntity>> PENETRACJA_3_PROJECTILE = register("projectile_penetracja_3_projectile",
			EntityType.Builder.<Penetracja3ProjectileEntity>m_20704_(Penetracja3ProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(Penetracja3ProjectileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<Penetracja4ProjectileEntity>> PENETRACJA_4_PROJECTILE = register("projectile_penetracja_4_projectile",
			EntityType.Builder.<Penetracja4ProjectileEntity>m_20704_(Penetracja4ProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(Penetracja4ProjectileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * The 3.2f/0.8f pair here is the only non-projectile pair whose second value is under 1; the
	 * matching LEOPARDWIEZAPOZA entry uses 0.6f/1.8f instead.
	 */
	public static final RegistryObject<EntityType<LeopardwiezaEntity>> LEOPARDWIEZA = register("leopardwieza",
			EntityType.Builder.<LeopardwiezaEntity>m_20704_(LeopardwiezaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100)
					.setUpdateInterval(3).setCustomClientFactory(LeopardwiezaEntity::new).m_20719_().m_20699_(3.2f, 0.8f));
	public static final RegistryObject<EntityType<Heat120strzalprojectileEntity>> HEAT_120STRZALPROJECTILE = register("projectile_heat_120strzalprojectile",
			EntityType.Builder.<Heat120strzalprojectileEntity>m_20704_(Heat120strzalprojectileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(Heat120strzalprojectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
					.m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<LeopardkadlubpozaEntity>> LEOPARDKADLUBPOZA = register("leopardkadlubpoza",
			EntityType.Builder.<LeopardkadlubpozaEntity>m_20704_(LeopardkadlubpozaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(60)
					.setUpdateInterval(3).setCustomClientFactory(LeopardkadlubpozaEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<LeopardwiezapozaEntity>> LEOPARDWIEZAPOZA = register("leopardwiezapoza",
			EntityType.Builder.<LeopardwiezapozaEntity>m_20704_(LeopardwiezapozaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100)
					.setUpdateInterval(3).setCustomClientFactory(LeopardwiezapozaEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * HELIKOPTERKOPIA and HELI share identical builder settings, including the 2.6f/2.6f pair.
	 * Only the class and the id differ, so each type still has its own registry entry, init() call
	 * and attribute put below.
	 */
	public static final RegistryObject<EntityType<HelikopterkopiaEntity>> HELIKOPTERKOPIA = register("helikopterkopia",
			EntityType.Builder.<HelikopterkopiaEntity>m_20704_(HelikopterkopiaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(HelikopterkopiaEntity::new).m_20719_().m_20699_(2.6f, 2.6f));
	public static final RegistryObject<EntityType<HeliEntity>> HELI = register("heli",
			EntityType.Builder.<HeliEntity>m_20704_(HeliEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HeliEntity::new).m_20719_().m_20699_(2.6f, 2.6f));
	/**
	 * From here to the last field, every entry is MONSTER with the 0.6f/1.8f pair and omits the
	 * m_20719_ call that the non-projectile entries above include. When adding a type to this
	 * group, copy the builder chain of a neighbour in the group, not one from above.
	 */
	public static final RegistryObject<EntityType<Apcr88fabrykatorEntity>> APCR_88FABRYKATOR = register("apcr_88fabrykator",
			EntityType.Builder.<Apcr88fabrykatorEntity>m_20704_(Apcr88fabrykatorEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(Apcr88fabrykatorEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Heat88fabrykatorEntity>> HEAT_88FABRYKATOR = register("heat_88fabrykator",
			EntityType.Builder.<Heat88fabrykatorEntity>m_20704_(Heat88fabrykatorEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(Heat88fabrykatorEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<JavelinfabrykatorEntity>> JAVELINFABRYKATOR = register("javelinfabrykator",
			EntityType.Builder.<JavelinfabrykatorEntity>m_20704_(JavelinfabrykatorEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(JavelinfabrykatorEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Heat120fabrykatorEntity>> HEAT_120FABRYKATOR = register("heat_120fabrykator",
			EntityType.Builder.<Heat120fabrykatorEntity>m_20704_(Heat120fabrykatorEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(Heat120fabrykatorEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ApfsdsfabrykatorEntity>> APFSDSFABRYKATOR = register("apfsdsfabrykator",
			EntityType.Builder.<ApfsdsfabrykatorEntity>m_20704_(ApfsdsfabrykatorEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(ApfsdsfabrykatorEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<HeatfsfabrykatorEntity>> HEATFSFABRYKATOR = register("heatfsfabrykator",
			EntityType.Builder.<HeatfsfabrykatorEntity>m_20704_(HeatfsfabrykatorEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(HeatfsfabrykatorEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Apcr120fabrykatorEntity>> APCR_120FABRYKATOR = register("apcr_120fabrykator",
			EntityType.Builder.<Apcr120fabrykatorEntity>m_20704_(Apcr120fabrykatorEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(Apcr120fabrykatorEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<RakietahelikopterafabrykatorEntity>> RAKIETAHELIKOPTERAFABRYKATOR = register("rakietahelikopterafabrykator",
			EntityType.Builder.<RakietahelikopterafabrykatorEntity>m_20704_(RakietahelikopterafabrykatorEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(RakietahelikopterafabrykatorEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<RakietahydraentEntity>> RAKIETAHYDRAENT = register("rakietahydraent",
			EntityType.Builder.<RakietahydraentEntity>m_20704_(RakietahydraentEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(RakietahydraentEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<BombakasetowafabrykatorEntity>> BOMBAKASETOWAFABRYKATOR = register("bombakasetowafabrykator",
			EntityType.Builder.<BombakasetowafabrykatorEntity>m_20704_(BombakasetowafabrykatorEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BombakasetowafabrykatorEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * A new type can be declared anywhere below REGISTRY. If it is not MISC, it also needs a
	 * matching init() call in init and a put in registerAttributes, alongside the 25 kept there
	 * now.
	 */
	public static final RegistryObject<EntityType<SrutprezentacjaEntity>> SRUTPREZENTACJA = register("srutprezentacja",
			EntityType.Builder.<SrutprezentacjaEntity>m_20704_(SrutprezentacjaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SrutprezentacjaEntity::new).m_20699_(0.6f, 1.8f));

	/**
	 * Keeps each registry name written once: the same string becomes the entry's path under
	 * "selvolor" and is passed to the builder's m_20712_. The builder is captured by the supplier
	 * and only finished when Forge fires the entity registry event. Until then the returned
	 * RegistryObject is empty, and calling get() on it throws.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// A registryname already used in this class makes DeferredRegister.register throw
		// IllegalArgumentException while the class loads, which halts mod loading. A name with
		// characters a resource location path does not allow, such as uppercase letters, fails
		// when Forge builds the location from it.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Common setup runs on both the client and a dedicated server, after the entity registry has
	 * been filled, so code run from here can rely on every RegistryObject above holding its
	 * EntityType.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Mods' common-setup handlers can run in parallel on worker threads. enqueueWork moves
		// this runnable to the main thread after that parallel phase, so these init() calls never
		// overlap with other mods' setup work.
		event.enqueueWork(() -> {
			// One call per type outside MISC, 25 in all, run in list order. The order here differs
			// from the field order, and each call is made once per launch because common setup
			// fires once.
			SupplychestEntity.init();
			HullEntity.init();
			TurretEntity.init();
			LeopardkadlubEntity.init();
			LeopardwiezaEntity.init();
			RafinaEntity.init();
			BrowningbipodEntity.init();
			BrowningEntity.init();
			BombakasetowaEntity.init();
			TurretpozaEntity.init();
			LeopardkadlubpozaEntity.init();
			LeopardwiezapozaEntity.init();
			HelikopterkopiaEntity.init();
			HeliEntity.init();
			Apcr88fabrykatorEntity.init();
			Heat88fabrykatorEntity.init();
			JavelinfabrykatorEntity.init();
			Heat120fabrykatorEntity.init();
			ApfsdsfabrykatorEntity.init();
			HeatfsfabrykatorEntity.init();
			Apcr120fabrykatorEntity.init();
			RakietahelikopterafabrykatorEntity.init();
			RakietahydraentEntity.init();
			BombakasetowafabrykatorEntity.init();
			SrutprezentacjaEntity.init();
		});
	}

	/**
	 * EntityAttributeCreationEvent is posted on the mod bus after the entity registry is filled,
	 * so each get() below already resolves to its EntityType. Each put pairs a type with the
	 * attribute set built by calling m_22265_ on the builder that the class's createAttributes()
	 * returns.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// put accepts only EntityType values whose entity extends LivingEntity, so every type
		// listed here must have a class of that kind for this to compile. A type that gets no put
		// here receives no default attributes from this handler.
		event.put(SUPPLYCHEST.get(), SupplychestEntity.createAttributes().m_22265_());
		event.put(HULL.get(), HullEntity.createAttributes().m_22265_());
		event.put(TURRET.get(), TurretEntity.createAttributes().m_22265_());
		event.put(LEOPARDKADLUB.get(), LeopardkadlubEntity.createAttributes().m_22265_());
		event.put(LEOPARDWIEZA.get(), LeopardwiezaEntity.createAttributes().m_22265_());
		event.put(RAFINA.get(), RafinaEntity.createAttributes().m_22265_());
		event.put(BROWNINGBIPOD.get(), BrowningbipodEntity.createAttributes().m_22265_());
		event.put(BROWNING.get(), BrowningEntity.createAttributes().m_22265_());
		event.put(BOMBAKASETOWA.get(), BombakasetowaEntity.createAttributes().m_22265_());
		event.put(TURRETPOZA.get(), TurretpozaEntity.createAttributes().m_22265_());
		event.put(LEOPARDKADLUBPOZA.get(), LeopardkadlubpozaEntity.createAttributes().m_22265_());
		event.put(LEOPARDWIEZAPOZA.get(), LeopardwiezapozaEntity.createAttributes().m_22265_());
		event.put(HELIKOPTERKOPIA.get(), HelikopterkopiaEntity.createAttributes().m_22265_());
		event.put(HELI.get(), HeliEntity.createAttributes().m_22265_());
		event.put(APCR_88FABRYKATOR.get(), Apcr88fabrykatorEntity.createAttributes().m_22265_());
		event.put(HEAT_88FABRYKATOR.get(), Heat88fabrykatorEntity.createAttributes().m_22265_());
		event.put(JAVELINFABRYKATOR.get(), JavelinfabrykatorEntity.createAttributes().m_22265_());
		event.put(HEAT_120FABRYKATOR.get(), Heat120fabrykatorEntity.createAttributes().m_22265_());
		event.put(APFSDSFABRYKATOR.get(), ApfsdsfabrykatorEntity.createAttributes().m_22265_());
		event.put(HEATFSFABRYKATOR.get(), HeatfsfabrykatorEntity.createAttributes().m_22265_());
		event.put(APCR_120FABRYKATOR.get(), Apcr120fabrykatorEntity.createAttributes().m_22265_());
		event.put(RAKIETAHELIKOPTERAFABRYKATOR.get(), RakietahelikopterafabrykatorEntity.createAttributes().m_22265_());
		event.put(RAKIETAHYDRAENT.get(), RakietahydraentEntity.createAttributes().m_22265_());
		event.put(BOMBAKASETOWAFABRYKATOR.get(), BombakasetowafabrykatorEntity.createAttributes().m_22265_());
		// This list mirrors the init list entry for entry and in the same order, ending with
		// SRUTPREZENTACJA. When adding or removing a type outside MISC, change both lists
		// together, and check that its field is declared above.
		event.put(SRUTPREZENTACJA.get(), SrutprezentacjaEntity.createAttributes().m_22265_());
	}
}
