/*
 * Handles a right-click with the minigun: when the main-hand item is MINIGUNON and the m_20069_
 * check on the entity fails, it may drain energia, then fires a burst of up to three projectiles:
 * one at once and two more queued 3 ticks apart through SelvolorMod.queueServerWork. Each shot
 * costs one amunicja and adds one uszkodzenia. All gun state lives in the passed itemstack's tag
 * under named keys, and the queued shots read that same stack when they run, so changes made in
 * between (upgrades, the zeroed amunicja on a swap) affect them. Once uszkodzenia reaches 2500 the
 * main hand is replaced by a damaged minigun that inherits selected tags. When the m_20069_ check
 * passes nothing fires and a player gets a chat message instead.
 */
package net.selvolor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.selvolor.SelvolorMod;
import net.selvolor.entity.Penetracja3ProjectileEntity;
import net.selvolor.init.SelvolorModEntities;
import net.selvolor.init.SelvolorModItems;
import net.selvolor.network.SelvolorModVariables;

public class MinigunonRightclickedProcedure {
	/**
	 * The held-item check looks at the entity's main-hand item type, while every tag read and
	 * write goes to the itemstack argument, so callers must pass the stack actually being used or
	 * the wrong stack's ammo and wear change.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Stays the empty stack unless the wear limit is reached further down, where it is rebuilt
		// as the damaged gun.
		ItemStack damagedStack = ItemStack.f_41583_;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == SelvolorModItems.MINIGUNON.get()) {
			if (!entity.m_20069_()) {
				// The energia roll runs before the ammo check, so a click on an empty gun can
				// still drain it; each magazynek point lowers the chance by 0.01, e.g. magazynek
				// 10 gives 0.6, and at 70 or more the roll never succeeds.
				if (Math.random() < (0.7 - 0.01 * itemstack.m_41784_().m_128459_("magazynek"))) {
					itemstack.m_41784_().m_128347_("energia", itemstack.m_41784_().m_128459_("energia") - 1);
				}
				if (itemstack.m_41784_().m_128459_("amunicja") > 0) {
					// When predkosc is above 2 an extra spread is applied on top of the
					// zamek-scaled one below, so fast shooters get two random angle shifts per
					// first shot.
					if ((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).predkosc > 2) {
						{
							Entity _ent = entity;
							// The first angle moves left or right by up to 3 with even odds, while
							// the second angle is only ever decreased, so this kick always pushes
							// the same way on that axis.
							_ent.m_146922_((float) (Math.random() < 0.5 ? entity.m_146908_() - (Math.random() * 3) : entity.m_146908_() + (Math.random() * 3)));
							_ent.m_146926_((float) (entity.m_146909_() - (Math.random() * 3)));
							// The new first angle is copied into the other rotation fields, and
							// the old-value fields are overwritten, so the changed angles are not
							// blended from the previous ones.
							_ent.m_5618_(_ent.m_146908_());
							_ent.m_5616_(_ent.m_146908_());
							_ent.f_19859_ = _ent.m_146908_();
							_ent.f_19860_ = _ent.m_146909_();
							if (_ent instanceof LivingEntity _entity) {
								_entity.f_20884_ = _entity.m_146908_();
								_entity.f_20886_ = _entity.m_146908_();
							}
						}
					}
					{
						Entity _ent = entity;
						// The spread shrinks as zamek grows because 3 is divided by zamek + 1 in
						// double arithmetic, e.g. zamek 0 allows up to 3 and zamek 2 up to 1 on
						// each angle.
						_ent.m_146922_((float) (Math.random() < 0.5 ? entity.m_146908_() - (Math.random() * (3 / (itemstack.m_41784_().m_128459_("zamek") + 1)))
								: entity.m_146908_() + (Math.random() * (3 / (itemstack.m_41784_().m_128459_("zamek") + 1)))));
						_ent.m_146926_((float) (entity.m_146909_() - (Math.random() * (3 / (itemstack.m_41784_().m_128459_("zamek") + 1)))));
						_ent.m_5618_(_ent.m_146908_());
						_ent.m_5616_(_ent.m_146908_());
						_ent.f_19859_ = _ent.m_146908_();
						_ent.f_19860_ = _ent.m_146909_();
						if (_ent instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
					// The new motion takes only the horizontal parts of the m_20154_ vector scaled
					// by -0.03 and sets the vertical part to 0, so each shot replaces the
					// shooter's motion with a small push opposite to where it faces.
					entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * (-0.03)), 0, (entity.m_20154_().f_82481_ * (-0.03))));
					{
						Entity _shootFrom = entity;
						Level projectileLevel = _shootFrom.m_9236_();
						// Projectiles are only built and added when the shooter's level fails
						// m_5776_, so the same code run on both sides spawns each shot once.
						if (!projectileLevel.m_5776_()) {
							// Both anonymous builders make the same Penetracja3 projectile with
							// knockback 0 and piercing 0; mod only chooses the damage formula,
							// e.g. lufa 14 gives 13 + 14/7 = 15 when mod is 1 and 10 + 14/2 = 17
							// otherwise.
							Projectile _entityToSpawn = itemstack.m_41784_().m_128459_("mod") == 1 ? new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
									AbstractArrow entityToSpawn = new Penetracja3ProjectileEntity((EntityType<? extends Penetracja3ProjectileEntity>) SelvolorModEntities.PENETRACJA_3_PROJECTILE.get(), level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									entityToSpawn.m_36767_(piercing);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, (float) (13 + (itemstack.m_41784_().m_128459_("lufa") / 7)), 0, (byte) 0) : new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
									AbstractArrow entityToSpawn = new Penetracja3ProjectileEntity((EntityType<? extends Penetracja3ProjectileEntity>) SelvolorModEntities.PENETRACJA_3_PROJECTILE.get(), level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									entityToSpawn.m_36767_(piercing);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, (float) (10 + itemstack.m_41784_().m_128459_("lufa") / 2), 0, (byte) 0);
							// The projectile starts at the shooter's x and z and 0.1 below its
							// m_20188_ height, then takes the m_20154_ direction with 2 and 0 as
							// the last two arguments.
							_entityToSpawn.m_6034_((_shootFrom.m_20185_()), (_shootFrom.m_20188_() - 0.1), (_shootFrom.m_20189_()));
							_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2, 0);
							projectileLevel.m_7967_(_entityToSpawn);
						}
					}
					// Ammo and wear are only updated after the spawn attempt; this runs on both
					// sides, not only where the projectile is created.
					itemstack.m_41784_().m_128347_("amunicja", itemstack.m_41784_().m_128459_("amunicja") - 1);
					itemstack.m_41784_().m_128347_("uszkodzenia", itemstack.m_41784_().m_128459_("uszkodzenia") + 1);
					itemstack.m_41784_().m_128347_("przegzanie", itemstack.m_41784_().m_128459_("przegzanie") + 0);
					// The shot sound is played at the x, y, z passed in, not at the shooter's
					// current position, and only on a level that fails m_5776_.
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:minigun_shot")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:minigun_shot")), SoundSource.NEUTRAL, 1, 1,
									false);
						}
					}
					// two more shots of the burst, 3 ticks apart, while ammo lasts
					SelvolorMod.queueServerWork(3, () -> {
						// Ammo is rechecked when the queued work runs because the earlier shot,
						// other clicks or the wear swap may have emptied the stack in the
						// meantime; zamek, lufa and mod are also reread then, so they can differ
						// from the first shot.
						if (itemstack.m_41784_().m_128459_("amunicja") > 0) {
							{
								Entity _ent = entity;
								_ent.m_146922_((float) (Math.random() < 0.5 ? entity.m_146908_() - (Math.random() * (3 / (itemstack.m_41784_().m_128459_("zamek") + 1)))
										: entity.m_146908_() + (Math.random() * (3 / (itemstack.m_41784_().m_128459_("zamek") + 1)))));
								_ent.m_146926_((float) (entity.m_146909_() - (Math.random() * (3 / (itemstack.m_41784_().m_128459_("zamek") + 1)))));
								_ent.m_5618_(_ent.m_146908_());
								_ent.m_5616_(_ent.m_146908_());
								_ent.f_19859_ = _ent.m_146908_();
								_ent.f_19860_ = _ent.m_146909_();
								if (_ent instanceof LivingEntity _entity) {
									_entity.f_20884_ = _entity.m_146908_();
									_entity.f_20886_ = _entity.m_146908_();
								}
							}
							// Each queued shot repeats the horizontal push, overwriting whatever
							// motion the shooter has three ticks later.
							entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * (-0.03)), 0, (entity.m_20154_().f_82481_ * (-0.03))));
							{
								Entity _shootFrom = entity;
								Level projectileLevel = _shootFrom.m_9236_();
								if (!projectileLevel.m_5776_()) {
									Projectile _entityToSpawn = itemstack.m_41784_().m_128459_("mod") == 1 ? new Object() {
										public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
											AbstractArrow entityToSpawn = new Penetracja3ProjectileEntity((EntityType<? extends Penetracja3ProjectileEntity>) SelvolorModEntities.PENETRACJA_3_PROJECTILE
													.get(), level);
											entityToSpawn.m_5602_(shooter);
											entityToSpawn.m_36781_(damage);
											entityToSpawn.m_36735_(knockback);
											entityToSpawn.m_20225_(true);
											entityToSpawn.m_36767_(piercing);
											return entityToSpawn;
										}
									}.getArrow(projectileLevel, entity, (float) (13 + (itemstack.m_41784_().m_128459_("lufa") / 7)), 0, (byte) 0) : new Object() {
										public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
											AbstractArrow entityToSpawn = new Penetracja3ProjectileEntity((EntityType<? extends Penetracja3ProjectileEntity>) SelvolorModEntities.PENETRACJA_3_PROJECTILE
													.get(), level);
											entityToSpawn.m_5602_(shooter);
											entityToSpawn.m_36781_(damage);
											entityToSpawn.m_36735_(knockback);
											entityToSpawn.m_20225_(true);
											entityToSpawn.m_36767_(piercing);
											return entityToSpawn;
										}
									}.getArrow(projectileLevel, entity, (float) (10 + (itemstack.m_41784_().m_128459_("lufa") / 2)), 0, (byte) 0);
									_entityToSpawn.m_6034_((_shootFrom.m_20185_()), (_shootFrom.m_20188_() - 0.1), (_shootFrom.m_20189_()));
									_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2, 0);
									projectileLevel.m_7967_(_entityToSpawn);
								}
							}
							// Like the first shot, a queued shot spends one amunicja and adds one
							// uszkodzenia, so a full burst costs three of each.
							itemstack.m_41784_().m_128347_("amunicja", itemstack.m_41784_().m_128459_("amunicja") - 1);
							itemstack.m_41784_().m_128347_("uszkodzenia", itemstack.m_41784_().m_128459_("uszkodzenia") + 1);
							itemstack.m_41784_().m_128347_("przegzanie", itemstack.m_41784_().m_128459_("przegzanie") + 0);
							if (!world.m_5776_() && world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:minigun_shot")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:minigun_shot")), SoundSource.NEUTRAL, 1, 1,
											false);
								}
							}
							// The third shot is queued from inside the second, so it only exists
							// when the second found ammo and ends up six ticks after the click.
							SelvolorMod.queueServerWork(3, () -> {
								if (itemstack.m_41784_().m_128459_("amunicja") > 0) {
									{
										Entity _ent = entity;
										// The predkosc kick is not repeated in the queued shots;
										// only the zamek-scaled spread applies here.
										_ent.m_146922_((float) (Math.random() < 0.5 ? entity.m_146908_() - (Math.random() * (3 / (itemstack.m_41784_().m_128459_("zamek") + 1)))
												: entity.m_146908_() + (Math.random() * (3 / (itemstack.m_41784_().m_128459_("zamek") + 1)))));
										_ent.m_146926_((float) (entity.m_146909_() - (Math.random() * (3 / (itemstack.m_41784_().m_128459_("zamek") + 1)))));
										_ent.m_5618_(_ent.m_146908_());
										_ent.m_5616_(_ent.m_146908_());
										_ent.f_19859_ = _ent.m_146908_();
										_ent.f_19860_ = _ent.m_146909_();
										if (_ent instanceof LivingEntity _entity) {
											_entity.f_20884_ = _entity.m_146908_();
											_entity.f_20886_ = _entity.m_146908_();
										}
									}
									entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * (-0.03)), 0, (entity.m_20154_().f_82481_ * (-0.03))));
									{
										Entity _shootFrom = entity;
										Level projectileLevel = _shootFrom.m_9236_();
										if (!projectileLevel.m_5776_()) {
											// The same damage rule as the first shot applies,
											// using lufa and mod as they are when this delayed
											// work runs.
											Projectile _entityToSpawn = itemstack.m_41784_().m_128459_("mod") == 1 ? new Object() {
												public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
													AbstractArrow entityToSpawn = new Penetracja3ProjectileEntity(
															(EntityType<? extends Penetracja3ProjectileEntity>) SelvolorModEntities.PENETRACJA_3_PROJECTILE.get(), level);
													entityToSpawn.m_5602_(shooter);
													entityToSpawn.m_36781_(damage);
													entityToSpawn.m_36735_(knockback);
													entityToSpawn.m_20225_(true);
													entityToSpawn.m_36767_(piercing);
													return entityToSpawn;
												}
											}.getArrow(projectileLevel, entity, (float) (13 + (itemstack.m_41784_().m_128459_("lufa") / 7)), 0, (byte) 0) : new Object() {
												public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
													AbstractArrow entityToSpawn = new Penetracja3ProjectileEntity(
															(EntityType<? extends Penetracja3ProjectileEntity>) SelvolorModEntities.PENETRACJA_3_PROJECTILE.get(), level);
													entityToSpawn.m_5602_(shooter);
													entityToSpawn.m_36781_(damage);
													entityToSpawn.m_36735_(knockback);
													entityToSpawn.m_20225_(true);
													entityToSpawn.m_36767_(piercing);
													return entityToSpawn;
												}
											}.getArrow(projectileLevel, entity, (float) (10 + (itemstack.m_41784_().m_128459_("lufa") / 2)), 0, (byte) 0);
											_entityToSpawn.m_6034_((_shootFrom.m_20185_()), (_shootFrom.m_20188_() - 0.1), (_shootFrom.m_20189_()));
											_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2, 0);
											projectileLevel.m_7967_(_entityToSpawn);
										}
									}
									// This is the last shot of a burst; nothing further is queued
									// after it.
									itemstack.m_41784_().m_128347_("amunicja", itemstack.m_41784_().m_128459_("amunicja") - 1);
									itemstack.m_41784_().m_128347_("uszkodzenia", itemstack.m_41784_().m_128459_("uszkodzenia") + 1);
									itemstack.m_41784_().m_128347_("przegzanie", itemstack.m_41784_().m_128459_("przegzanie") + 0);
									if (!world.m_5776_() && world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
													(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:minigun_shot")), SoundSource.NEUTRAL, 1, 1);
										} else {
											_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:minigun_shot")), SoundSource.NEUTRAL, 1,
													1, false);
										}
									}
								}
							});
						}
					});
					// An extra uszkodzenia point is added when the shooter's level key equals
					// Level.f_46429_; it is added once per click, not per burst shot.
					if ((entity.m_9236_().m_46472_()) == Level.f_46429_) {
						itemstack.m_41784_().m_128347_("uszkodzenia", itemstack.m_41784_().m_128459_("uszkodzenia") + 1);
					}
					// The cooldown of 1 is set on the item type through m_36335_, and only when
					// the entity is a Player.
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(itemstack.m_41720_(), 1);
				} else {
					if (world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:no_ammo")), SoundSource.NEUTRAL, (float) 0.2, 1);
						} else {
							_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:no_ammo")), SoundSource.NEUTRAL, (float) 0.2, 1,
									false);
						}
					}
				}
				// worn out: swap the gun for a damaged one carrying over its upgrades
				if (itemstack.m_41784_().m_128459_("uszkodzenia") >= 2500) {
					// The delayed burst shots still hold the original itemstack, so its amunicja
					// is emptied once copied and those shots no longer fire. Only
					// the listed tags carry over; uszkodzenia and przegzanie do not, so the
					// damaged gun starts without them.
					damagedStack = new ItemStack((ItemLike) SelvolorModItems.DAMAGEDMINIGUN.get());
					damagedStack.m_41784_().m_128347_("lufa", itemstack.m_41784_().m_128459_("lufa"));
					damagedStack.m_41784_().m_128347_("energia", itemstack.m_41784_().m_128459_("energia"));
					// The remaining ammo is copied across before the old stack is emptied, so no
					// rounds are lost or duplicated by the swap.
					damagedStack.m_41784_().m_128347_("amunicja", itemstack.m_41784_().m_128459_("amunicja"));
					itemstack.m_41784_().m_128347_("amunicja", 0);
					damagedStack.m_41784_().m_128347_("zamek", itemstack.m_41784_().m_128459_("zamek"));
					damagedStack.m_41784_().m_128347_("magazynek", itemstack.m_41784_().m_128459_("magazynek"));
					damagedStack.m_41784_().m_128347_("num", itemstack.m_41784_().m_128459_("num"));
					damagedStack.m_41784_().m_128347_("mod", itemstack.m_41784_().m_128459_("mod"));
					// The name prefix depends on the copied mod value, so the damaged gun's name
					// tells the two modes apart.
					damagedStack.m_41714_((Component.m_237113_((damagedStack.m_41784_().m_128459_("mod") == 1.0 ? "\u00a76" : "\u00a7d") + "Damaged minigun")));
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = damagedStack;
						// The count is forced to 1 before the stack goes into the main hand,
						// replacing the worn gun held there.
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					if (world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
			} else {
				// The water message is only sent from a player whose level fails m_5776_, and
				// false is passed as the second argument.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You are in the water!"), false);
			}
		}
	}
}
