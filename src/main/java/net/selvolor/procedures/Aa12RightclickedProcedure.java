/*
 * Fires the AA12 when it is in the main hand, its holder is out of water and it has rounds left.
 * It kicks the view with random recoil, spawns 25 projectiles on the server, uses one round and
 * adds one to the "uszkodzenia" wear count. It then renames the stack, sets a cooldown and plays
 * the shot sound. Projectile damage comes from "lufa" and "mod", and recoil shrinks as "zamek"
 * grows. Once wear reaches 2000, the stack becomes a damaged variant that keeps its upgrade tags,
 * and any loaded rounds come back as BUCKSHOT.
 */
package net.selvolor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.selvolor.entity.Penetracja2ProjectileEntity;
import net.selvolor.init.SelvolorModEntities;
import net.selvolor.init.SelvolorModItems;
import net.selvolor.network.SelvolorModVariables;

public class Aa12RightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		ItemStack _setstack = ItemStack.f_41583_;
		// Firing needs the AA12 in the main hand, but the wear check at the end runs either way.
		if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21205_() : ItemStack.f_41583_).m_41720_() == SelvolorModItems.AA_12.get()) {
			// In water no shot is fired, and the player gets a chat message instead.
			if (!entity.m_20069_()) {
				if (itemstack.m_41784_().m_128459_("amunicja") > 0) {
					// When "predkosc" is above 5, an extra kick of up to 3 degrees sideways and up
					// to 3 upward is added before the normal recoil.
					if ((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).predkosc > 5) {
						{
							Entity _ent = entity;
							_ent.m_146922_((float) ((Math.random() < 0.5 ? (entity.m_146908_() - (Math.random() * 3)) : (entity.m_146908_() + (Math.random() * 3)))));
							_ent.m_146926_((float) (entity.m_146909_() - (Math.random() * 3)));
							// Body, head and previous rotations are all set to the new angles, so
							// every rotation field agrees with the kicked view.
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
						// The base kick is random, up to 1.5/(zamek+1) degrees left or right and
						// the same upward. Zamek 0 allows up to 1.5 degrees; zamek 2 allows up to
						// 0.5.
						_ent.m_146922_((float) ((Math.random() < 0.5
								? (entity.m_146908_() - (Math.random() * (1.5 / (itemstack.m_41784_().m_128459_("zamek") + 1))))
								: (entity.m_146908_() + (Math.random() * (1.5 / (itemstack.m_41784_().m_128459_("zamek") + 1)))))));
						_ent.m_146926_((float) (entity.m_146909_() - (Math.random() * (1.5 / (itemstack.m_41784_().m_128459_("zamek") + 1)))));
						_ent.m_5618_(_ent.m_146908_());
						_ent.m_5616_(_ent.m_146908_());
						_ent.f_19859_ = _ent.m_146908_();
						_ent.f_19860_ = _ent.m_146909_();
						if (_ent instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
					// Each shot has 25 pellets. Spawning is skipped on the client, so only the
					// server creates them.
					for (int index0 = 0; index0 < 25; index0++) {
						if (!entity.m_9236_().m_5776_()) {
							// With mod 1, damage is 6 + lufa/2.2; otherwise it is 2.5 + lufa/8.
							// Lufa 11 gives 11 or 3.875. Both branches build the same projectile
							// type with no knockback or piercing.
							Projectile _entityToSpawn = (itemstack.m_41784_().m_128459_("mod") == 1
									? new Object() {
										public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
											AbstractArrow entityToSpawn = new Penetracja2ProjectileEntity(SelvolorModEntities.PENETRACJA_2_PROJECTILE.get(), level);
											entityToSpawn.m_5602_(shooter);
											entityToSpawn.m_36781_(damage);
											entityToSpawn.m_36735_(knockback);
											entityToSpawn.m_20225_(true);
											entityToSpawn.m_36767_(piercing);
											return entityToSpawn;
										}
									}.getArrow(entity.m_9236_(), entity, (float) (6+(itemstack.m_41784_().m_128459_("lufa")/2.2)), 0, (byte) 0)
									: new Object() {
										public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
											AbstractArrow entityToSpawn = new Penetracja2ProjectileEntity(SelvolorModEntities.PENETRACJA_2_PROJECTILE.get(), level);
											entityToSpawn.m_5602_(shooter);
											entityToSpawn.m_36781_(damage);
											entityToSpawn.m_36735_(knockback);
											entityToSpawn.m_20225_(true);
											entityToSpawn.m_36767_(piercing);
											return entityToSpawn;
										}
									}.getArrow(entity.m_9236_(), entity, (float) (2.5+(itemstack.m_41784_().m_128459_("lufa")/8)), 0, (byte) 0));
							// Each pellet starts 0.1 below eye height and is shot along the look
							// vector at speed 2 with inaccuracy 5, which scatters the 25 pellets.
							_entityToSpawn.m_6034_(entity.m_20185_(), (entity.m_20188_() - 0.1), entity.m_20189_());
							_entityToSpawn.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, (float) (itemstack.m_41784_().m_128459_("mod") == 1 ? 2 : 2), (float) (itemstack.m_41784_().m_128459_("mod") == 1 ? 5 : 5));
							entity.m_9236_().m_7967_(_entityToSpawn);
						}
					}
					// One round is used per trigger pull, not one per pellet, and each shot adds
					// one wear point.
					itemstack.m_41784_().m_128347_("amunicja", itemstack.m_41784_().m_128459_("amunicja") - 1);
					itemstack.m_41784_().m_128347_("uszkodzenia", itemstack.m_41784_().m_128459_("uszkodzenia") + 1);
					_setstack = itemstack;
					// The name is rebuilt so the count it shows matches the reduced tag.
					_setstack.m_41714_(Component.m_237113_((_setstack.m_41784_().m_128459_("mod") == 1 ? "\u00A76" : "\u00A7d") + "AA12" + "("
							+ new java.text.DecimalFormat("##").format(_setstack.m_41784_().m_128459_("amunicja")) + "/20)"));
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack_f_c0 = _setstack;
						_setstack_f_c0.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack_f_c0);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) 4);
					// The shot sound is played from the server at the given coordinates.
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_((x), y, z),
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:aa12_shoot")), SoundSource.NEUTRAL, (float) 0.7, 1);
						} else {
							_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:aa12_shoot")), SoundSource.NEUTRAL, (float) 0.7,
									1, false);
						}
					}
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) 1);
				} else {
					if (world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_((x), y, z),
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:no_ammo")), SoundSource.NEUTRAL, (float) 0.2, 1);
						} else {
							_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:no_ammo")), SoundSource.NEUTRAL, (float) 0.2, 1,
									false);
						}
					}
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You are in the water!"), false);
			}
		}
		// With no prior wear, the 2000th shot reaches this threshold.
		if (itemstack.m_41784_().m_128459_("uszkodzenia") >= 2000) {
			if (entity instanceof Player _player) {
				// Loaded rounds come back one BUCKSHOT per round, so 7 left gives 7.
				// ItemHandlerHelper drops whatever does not fit in the inventory.
				ItemStack _setstack2 = new ItemStack(SelvolorModItems.BUCKSHOT.get());
				_setstack2.m_41764_((int) itemstack.m_41784_().m_128459_("amunicja"));
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack2);
			}
			// Only lufa, zamek, magazynek, num and mod carry over; ammo and wear are not copied to
			// the new stack.
			_setstack = new ItemStack(SelvolorModItems.DAMAGEDAA_12.get());
			_setstack.m_41784_().m_128347_("lufa", itemstack.m_41784_().m_128459_("lufa"));
			_setstack.m_41784_().m_128347_("zamek", itemstack.m_41784_().m_128459_("zamek"));
			_setstack.m_41784_().m_128347_("magazynek", itemstack.m_41784_().m_128459_("magazynek"));
			_setstack.m_41784_().m_128347_("num", itemstack.m_41784_().m_128459_("num"));
			_setstack.m_41784_().m_128347_("mod", itemstack.m_41784_().m_128459_("mod"));
			// The colour follows the copied "mod", the same way as the working gun's name.
			_setstack.m_41714_(Component.m_237113_((_setstack.m_41784_().m_128459_("mod") == 1 ? "\u00A76" : "\u00A7d") + "Damaged AA12"));
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack_f_c1 = _setstack;
				_setstack_f_c1.m_41764_(1);
				// The damaged gun is put in the main hand with count 1, replacing what was there.
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack_f_c1);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			if (world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_((x), y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break")),
							SoundSource.NEUTRAL, (float) 1, 1);
				} else {
					_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break")), SoundSource.NEUTRAL, (float) 1, 1, false);
				}
			}
		}
	}
}
