/*
 * Handles a use of the gun item. With the gun in the main hand, out of water and with ammo in the
 * stack's NBT, it kicks the shooter's view with random recoil. It then spawns one projectile along
 * the look vector, spends a round, counts wear, renames the stack and starts a cooldown. An empty
 * stack only plays a no-ammo sound, and in water a chat message replaces firing. Separately, once
 * wear reaches 3000 the stack becomes a damaged variant, and leftover rounds are returned as ammo
 * items.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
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
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.selvolor.entity.Penetracja1ProjectileEntity;
import net.selvolor.init.SelvolorModEntities;
import net.selvolor.init.SelvolorModItems;
import net.selvolor.network.SelvolorModVariables;

public class GlockclickProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {

		// A null entity returns before anything, including the wear check at the end.
		if (entity == null)

			return;

		ItemStack _setstack = ItemStack.f_41583_;

		// Tests the main-hand item, not the passed itemstack. A call while holding something else
		// skips firing but still reaches the wear check.
		if ((entity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_).m_41720_() == SelvolorModItems.GLOCK.get()) {

			if (!entity.m_20069_()) {

				// Tag values are read as doubles, and a missing "amunicja" key reads as 0, so a
				// stack without data counts as empty.
				if (itemstack.m_41784_().m_128459_("amunicja") > 0) {

					// Extra recoil applies when predkosc exceeds 6: yaw moves up to 3 degrees
					// either way and pitch drops by up to 3, on top of the base kick below. A
					// missing capability falls back to a new default PlayerVariables.
					if ((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).predkosc > 6) {

						{

							Entity _ent = entity;

							_ent.m_146922_((float) (Math.random() < 0.5 ? entity.m_146908_() - Math.random() * 3 : entity.m_146908_() + Math.random() * 3));

							_ent.m_146926_(((float) (entity.m_146909_() - Math.random() * 3)));

							// Body, head and previous-tick rotation fields all receive the new
							// values, so every rotation field agrees with the kicked view.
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

						// Base recoil is bounded by 2/(zamek+1). So zamek 0 allows up to 2 degrees
						// of yaw and pitch kick, zamek 1 up to 1, and zamek 3 up to 0.5.
						_ent.m_146922_((float) (Math.random() < 0.5 ? entity.m_146908_() - Math.random() * (2 / (itemstack.m_41784_().m_128459_("zamek") + 1)) : entity.m_146908_() + Math.random() * (2 / (itemstack.m_41784_().m_128459_("zamek") + 1))));

						_ent.m_146926_(((float) (entity.m_146909_() - Math.random() * (2 / (itemstack.m_41784_().m_128459_("zamek") + 1)))));

						_ent.m_5618_(_ent.m_146908_());

						_ent.m_5616_(_ent.m_146908_());

						_ent.f_19859_ = _ent.m_146908_();

						_ent.f_19860_ = _ent.m_146909_();

						if (_ent instanceof LivingEntity _entity) {

							_entity.f_20884_ = _entity.m_146908_();

							_entity.f_20886_ = _entity.m_146908_();

						}

					}

					Entity shooter = entity;

					Level projectileLevel = shooter.m_9236_();

					// Only projectile creation is server-side; the ammo, wear and name updates
					// after it run on both sides.
					if (!projectileLevel.m_5776_()) {

						// Both branches build the same projectile with zero knockback and
						// piercing; only damage depends on "mod". Mode 1 uses 3 + lufa/40 and
						// other modes use 2 + lufa/9, so lufa 18 gives 3.45 versus 4.
						Projectile _entityToSpawn = (itemstack.m_41784_().m_128459_("mod") == 1 ? new Object() {

							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {

								AbstractArrow entityToSpawn = new Penetracja1ProjectileEntity((EntityType<? extends Penetracja1ProjectileEntity>) SelvolorModEntities.PENETRACJA_1_PROJECTILE.get(), level);

								entityToSpawn.m_5602_(shooter);

								entityToSpawn.m_36781_(damage);

								entityToSpawn.m_36735_(knockback);

								entityToSpawn.m_20225_(true);

								entityToSpawn.m_36767_(piercing);

								return entityToSpawn;

							}

						}.getArrow(projectileLevel, entity, (float) (3 + itemstack.m_41784_().m_128459_("lufa") / 40), 0, (byte) 0) : new Object() {

							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {

								AbstractArrow entityToSpawn = new Penetracja1ProjectileEntity((EntityType<? extends Penetracja1ProjectileEntity>) SelvolorModEntities.PENETRACJA_1_PROJECTILE.get(), level);

								entityToSpawn.m_5602_(shooter);

								entityToSpawn.m_36781_(damage);

								entityToSpawn.m_36735_(knockback);

								entityToSpawn.m_20225_(true);

								entityToSpawn.m_36767_(piercing);

								return entityToSpawn;

							}

						}.getArrow(projectileLevel, entity, (float) (2 + itemstack.m_41784_().m_128459_("lufa") / 9), 0, (byte) 0));

						// The projectile starts 0.1 below eye height at the shooter's x and z. It
						// is launched along the look vector at speed 2.5 with zero inaccuracy.
						_entityToSpawn.m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());

						_entityToSpawn.m_6686_(shooter.m_20154_().f_82479_, shooter.m_20154_().f_82480_, shooter.m_20154_().f_82481_, 2.5f, 0);

						projectileLevel.m_7967_(_entityToSpawn);

					}

					{

						CompoundTag _nbtTag = itemstack.m_41784_();

						// Each shot spends one round and adds one to the "uszkodzenia" wear
						// counter checked at the end.
						_nbtTag.m_128347_("amunicja", itemstack.m_41784_().m_128459_("amunicja") - 1);

						_nbtTag.m_128347_("uszkodzenia", itemstack.m_41784_().m_128459_("uszkodzenia") + 1);

					}

					_setstack = itemstack;

					// The name shows remaining rounds out of 17, with a color prefix chosen by
					// "mod". DecimalFormat "##" prints whole numbers, so 16.0 shows as 16.
					_setstack.m_41714_(Component.m_237113_((itemstack.m_41784_().m_128459_("mod") == 1 ? "§6" : "§a") + "Glock 17" + "(" + new DecimalFormat("##").format((itemstack.m_41784_().m_128459_("amunicja"))) + "/17)"));

					if (entity instanceof LivingEntity _entity) {

						_setstack.m_41764_(1);

						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);

					}

					if (entity instanceof Player _player)

						_player.m_150109_().m_6596_();

					if (!world.m_5776_() && world instanceof Level _level) {

						if (!_level.m_5776_()) {

							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:glock_strzal"))), SoundSource.NEUTRAL, 0.7f, 1);

						} else {

							_level.m_7785_(x, y, z, (SoundEvent) (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:glock_strzal"))), SoundSource.NEUTRAL, 0.7f, 1, false);

						}

					}

					// An 8-tick cooldown on the item type limits how often this path can run.
					if (entity instanceof Player _player)

						_player.m_36335_().m_41524_(itemstack.m_41720_(), 8);

				} else {

					// With no ammo, the only effect is the no-ammo sound at volume 0.2, on the
					// client side.
					if (world.m_5776_() && world instanceof Level _level) {

						if (!_level.m_5776_()) {

							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:no_ammo"))), SoundSource.NEUTRAL, 0.2f, 1);

						} else {

							_level.m_7785_(x, y, z, (SoundEvent) (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:no_ammo"))), SoundSource.NEUTRAL, 0.2f, 1, false);

						}

					}

				}

			} else {

				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())

					_player.m_5661_(Component.m_237113_("You are in the water!"), false);

			}

		}

		// This check runs after any shot, so the shot that reaches 3000 wear is still fired before
		// the swap.
		if (itemstack.m_41784_().m_128459_("uszkodzenia") >= 3000) {

			if (entity instanceof Player _player) {

				// Leftover rounds come back as ammo items, truncated to int, so 5.0 remaining
				// gives 5 items.
				ItemStack _setstack2 = new ItemStack(SelvolorModItems.GLOCKAMMO.get());

				_setstack2.m_41764_((int) itemstack.m_41784_().m_128459_("amunicja"));

				ItemHandlerHelper.giveItemToPlayer(_player, _setstack2);

			}

			// The replacement copies lufa, zamek, magazynek, num and mod; ammo and wear are not
			// carried over.
			_setstack = new ItemStack(SelvolorModItems.DAMAGEDGLOCK.get());

			_setstack.m_41784_().m_128347_("lufa", itemstack.m_41784_().m_128459_("lufa"));

			_setstack.m_41784_().m_128347_("zamek", itemstack.m_41784_().m_128459_("zamek"));

			_setstack.m_41784_().m_128347_("magazynek", itemstack.m_41784_().m_128459_("magazynek"));

			_setstack.m_41784_().m_128347_("num", itemstack.m_41784_().m_128459_("num"));

			_setstack.m_41784_().m_128347_("mod", itemstack.m_41784_().m_128459_("mod"));

			_setstack.m_41714_(Component.m_237113_((itemstack.m_41784_().m_128459_("mod") == 1 ? "§6" : "§f") + "Damaged Glock 17"));

			if (entity instanceof LivingEntity _entity) {

				_setstack.m_41764_(1);

				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);

			}

			if (entity instanceof Player _player)

				_player.m_150109_().m_6596_();

			if (world.m_5776_() && world instanceof Level _level) {

				if (!_level.m_5776_()) {

					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break"))), SoundSource.NEUTRAL, 1, 1);

				} else {

					_level.m_7785_(x, y, z, (SoundEvent) (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break"))), SoundSource.NEUTRAL, 1, 1, false);

				}

			}

		}

	}

}
