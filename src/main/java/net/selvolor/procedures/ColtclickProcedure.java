/*
 * Fires the held Colt1911 while its stack tag amunicja is above zero. It applies recoil to the
 * shooter's rotation, spawns a Penetracja1ProjectileEntity, spends a round, adds one uszkodzenia,
 * renames the stack, writes it back to the main hand, plays a shot sound and sets a cooldown. All
 * weapon state lives in the stack tag (amunicja, uszkodzenia, zamek, lufa, mod), plus the
 * capability's predkosc. At the end of every call, a stack with 1000 or more uszkodzenia is
 * swapped for a damaged colt that keeps the part values, and its loaded rounds are returned as
 * ammo items.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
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

public class ColtclickProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// colt1911 holds whichever stack is written into the main hand; it starts empty and each
		// branch that writes the hand reassigns it first.
		ItemStack colt1911 = ItemStack.f_41583_;
		// Firing requires the main-hand item to be COLT_1911; a non-living entity compares an
		// empty stack and skips to the break check.
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == SelvolorModItems.COLT_1911.get()) {
			// The else branch of this check tells a player they are in the water, so shots happen
			// only while the check is false.
			if (!(entity.m_20069_())) {
				// With amunicja at zero or below, control goes to the no_ammo sound branch instead
				// of firing.
				if (itemstack.m_41784_().m_128459_("amunicja") > 0) {
					// Extra recoil applies when predkosc exceeds 6: a coin flip picks the yaw
					// direction for a move of up to 3, and pitch only ever decreases, by up to 3.
					if (entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SelvolorModVariables.PlayerVariables()).predkosc > 6) {
						{
							Entity _ent = entity;
							_ent.m_146922_((float) (Math.random() < 0.5 ? _ent.m_146908_() - Math.random() * (3) : _ent.m_146908_() + Math.random() * (3)));
							_ent.m_146926_((float) (entity.m_146909_() - Math.random() * (3)));
							// The new yaw is pushed into the other rotation setters and fields so
							// every stored rotation agrees with the kick.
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
						// Base recoil on every shot is scaled by 2/(zamek+1): at zamek 0 the move
						// is up to 2, at zamek 20 only about 0.095. A higher zamek therefore
						// steadies the aim.
						_ent.m_146922_((float) (Math.random() < 0.5 ? _ent.m_146908_() - Math.random() * ((2) / (itemstack.m_41784_().m_128459_("zamek") + 1))
								: _ent.m_146908_() + Math.random() * ((2) / (itemstack.m_41784_().m_128459_("zamek") + 1))));
						_ent.m_146926_((float) (entity.m_146909_() - Math.random() * ((2) / (itemstack.m_41784_().m_128459_("zamek") + 1))));
						_ent.m_5618_(_ent.m_146908_());
						_ent.m_5616_(_ent.m_146908_());
						_ent.f_19859_ = _ent.m_146908_();
						_ent.f_19860_ = _ent.m_146909_();
						if (_ent instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
					{
						Entity _shootFrom = entity;
						Level projectileLevel = _shootFrom.m_9236_();
						if (!projectileLevel.m_5776_()) {
							// The anonymous helper builds the projectile with the shooter as
							// owner, knockback 0 and piercing 0.
							Projectile _entityToSpawn = (Projectile) new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
									AbstractArrow entityToSpawn = new Penetracja1ProjectileEntity(SelvolorModEntities.PENETRACJA_1_PROJECTILE.get(), level);
									entityToSpawn.m_5602_(shooter);
									// The damage passed in comes from the stack: 2 + lufa/40 when
									// mod is 1, otherwise 1 + lufa/13.3333. At lufa 0 these give 2
									// and 1; at lufa 20 both give about 2.5.
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									entityToSpawn.m_36767_(piercing);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, (float) ((itemstack.m_41784_().m_128459_("mod") == 1) ? (2 + itemstack.m_41784_().m_128459_("lufa") / 40) : (1 + itemstack.m_41784_().m_128459_("lufa") / 13.3333)), 0, (byte) 0);
							_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
							// The projectile is launched along the shooter's view vector with
							// speed 2.5 and spread 0.
							_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2.5f, 0);
							projectileLevel.m_7967_(_entityToSpawn);
						}
					}
					// Each shot spends one amunicja and adds one uszkodzenia; uszkodzenia reaching
					// 1000 triggers the swap at the end of the method.
					itemstack.m_41784_().m_128347_("amunicja", (itemstack.m_41784_().m_128459_("amunicja") - 1));
					itemstack.m_41784_().m_128347_("uszkodzenia", (itemstack.m_41784_().m_128459_("uszkodzenia") + 1));
					{
						ItemStack _setstack = itemstack;
						colt1911 = _setstack;
						// The name shows the remaining rounds as Colt1911(n/7), in gold (§6) when
						// mod is 1 and white (§f) otherwise. DecimalFormat "##" prints 6.0 as 6.
						colt1911.m_41714_(Component.m_237113_(("" + ((colt1911.m_41784_().m_128459_("mod") == 1) ? "§6" : "§f") + "Colt1911" + "(" + new DecimalFormat("##").format(colt1911.m_41784_().m_128459_("amunicja")) + "/7)")));
					}
					if (entity instanceof LivingEntity _entity) {
						// The renamed stack is forced to count 1 and placed back in the main hand,
						// then the player's inventory is marked as changed.
						colt1911.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, (colt1911));
					}
					if (entity instanceof Player _player)
						_player.m_150109_().m_6596_();
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:colt_shoot")), SoundSource.NEUTRAL, 0.7f, 1);
						} else {
							_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:colt_shoot")), SoundSource.NEUTRAL,
									0.7f, 1, false);
						}
					}
					// A cooldown of 10 on the item spaces shots; the reload procedure only refills
					// while this item's cooldown reads zero.
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) (10));
				} else {
					if (world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:no_ammo")), SoundSource.NEUTRAL, 0.2f, 1);
						} else {
							_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:no_ammo")), SoundSource.NEUTRAL,
									0.2f, 1, false);
						}
					}
				}
			} else {
				if (entity instanceof Player _player) {
					if (!_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("You are in the water!"), (false));
				}
			}
		}
		// This check reads the passed stack on every call, whatever branch ran above.
		if (itemstack.m_41784_().m_128459_("uszkodzenia") >= 1000) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack((ItemLike) SelvolorModItems.COLTAMMO.get());
				// Loaded rounds come back as one COLTAMMO item per amunicja; for example, amunicja
				// 3 gives the player a stack of 3.
				_setstack.m_41764_((int) itemstack.m_41784_().m_128459_("amunicja"));
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				ItemStack _setstack = new ItemStack((ItemLike) SelvolorModItems.DAMAGEDCOLT_1911.get());
				_setstack.m_41764_(1);
				// The damaged colt inherits lufa, zamek, magazynek, num and mod, so upgrades carry
				// over; amunicja and uszkodzenia are not copied.
				_setstack.m_41784_().m_128347_("lufa", itemstack.m_41784_().m_128459_("lufa"));
				_setstack.m_41784_().m_128347_("zamek", itemstack.m_41784_().m_128459_("zamek"));
				_setstack.m_41784_().m_128347_("magazynek", itemstack.m_41784_().m_128459_("magazynek"));
				_setstack.m_41784_().m_128347_("num", itemstack.m_41784_().m_128459_("num"));
				_setstack.m_41784_().m_128347_("mod", itemstack.m_41784_().m_128459_("mod"));
				colt1911 = _setstack;
				// The damaged name is gold when mod is 1 and aqua (§b) otherwise.
				colt1911.m_41714_(Component.m_237113_("" + ((colt1911.m_41784_().m_128459_("mod") == 1) ? "§6" : "§b") + "Damaged Colt1911"));
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21008_(InteractionHand.MAIN_HAND, (colt1911));
			if (entity instanceof Player _player)
				_player.m_150109_().m_6596_();
			if (world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break")), SoundSource.NEUTRAL, 1, 1,
							false);
				}
			}
		}
	}
}
