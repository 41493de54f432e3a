/*
 * Fires one shot from the held DEAGLE stack, whose state lives in numeric tags on that stack. When
 * the holder passes the m_20069_ check and "amunicja" is above zero, it applies random recoil,
 * spawns a Penetracja3ProjectileEntity whose damage depends on "mod" and "lufa", takes one round,
 * adds one wear to "uszkodzenia", renames the stack and puts it back in the main hand. With no
 * rounds it plays a no_ammo sound, and when the m_20069_ check fails the player is told they are
 * in the water. After any of these branches, or with another item held, wear of 800 or more swaps
 * in a damaged gun.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.selvolor.entity.Penetracja3ProjectileEntity;
import net.selvolor.init.SelvolorModEntities;
import net.selvolor.init.SelvolorModItems;
import net.selvolor.network.SelvolorModVariables;

public class EagleclickProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Holds the stack to be put into the main hand: the fired stack itself, or later the new
		// damaged gun.
		ItemStack a = ItemStack.f_41583_;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == SelvolorModItems.DEAGLE.get()) {
			if (!entity.m_20069_()) {
				if (itemstack.m_41784_().m_128459_("amunicja") > 0) {
					// extra recoil while moving fast
					if ((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).predkosc > 6) {
						{
							Entity _ent = entity;
							// Yaw moves by up to 3 to a side picked by a coin flip, while pitch
							// only ever decreases by up to 3. The lines after it copy the new yaw
							// and pitch into the entity's other rotation fields so they all agree.
							_ent.m_146922_((float) (Math.random() < 0.5 ? entity.m_146908_() - (Math.random() * 3) : entity.m_146908_() + (Math.random() * 3)));
							_ent.m_146926_((float) (entity.m_146909_() - (Math.random() * 3)));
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
					// base recoil, smaller with a higher "zamek" value
					{
						Entity _ent = entity;
						// Spread is 2 / (1 + zamek), so zamek 0 allows up to 2, zamek 1 up to 1
						// and zamek 3 up to 0.5 on each axis.
						_ent.m_146922_((float) (Math.random() < 0.5 ? entity.m_146908_() - (Math.random() * (2 / (1 + itemstack.m_41784_().m_128459_("zamek")))) : entity.m_146908_()
								+ (Math.random() * (2 / (1 + itemstack.m_41784_().m_128459_("zamek"))))));
						_ent.m_146926_((float) (entity.m_146909_() - (Math.random() * (2 / (1 + itemstack.m_41784_().m_128459_("zamek"))))));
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
						// Only the projectile is gated here; the recoil above and the tag updates
						// below run whatever this check returns.
						if (!projectileLevel.m_5776_()) {
							// Both branches build the same projectile with knockback 0 and
							// piercing 0 and differ only in damage: mod 1 gives 11 + lufa / 10,
							// anything else 8 + lufa / 2. With lufa 10 that is 12 versus 13.
							Projectile _entityToSpawn = itemstack.m_41784_().m_128459_("mod") == 1 ? new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
									AbstractArrow entityToSpawn = new Penetracja3ProjectileEntity((EntityType<? extends Penetracja3ProjectileEntity>) (SelvolorModEntities.PENETRACJA_3_PROJECTILE.get()), level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									entityToSpawn.m_36767_(piercing);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, (float) (11 + itemstack.m_41784_().m_128459_("lufa") / 10), 0, (byte) 0) : new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
									AbstractArrow entityToSpawn = new Penetracja3ProjectileEntity((EntityType<? extends Penetracja3ProjectileEntity>) (SelvolorModEntities.PENETRACJA_3_PROJECTILE.get()), level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									entityToSpawn.m_36767_(piercing);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, (float) (8 + (itemstack.m_41784_().m_128459_("lufa") / 2)), 0, (byte) 0);
							// The projectile starts at the shooter's x and z, 0.1 below the
							// m_20188_ height, and is aimed along the shooter's m_20154_ vector
							// with 2.5 and 0 as the last two arguments.
							_entityToSpawn.m_6034_(_shootFrom.m_20185_(), (_shootFrom.m_20188_() - 0.1), _shootFrom.m_20189_());
							_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2.5F, 0f);
							projectileLevel.m_7967_(_entityToSpawn);
						}
					}
					// Each shot costs one round and adds one wear point; the wear check at the end
					// of the method reads the value written here.
					itemstack.m_41784_().m_128347_("amunicja", (itemstack.m_41784_().m_128459_("amunicja") - 1));
					itemstack.m_41784_().m_128347_("uszkodzenia", (itemstack.m_41784_().m_128459_("uszkodzenia") + 1));
					a = itemstack;
					// Shows the rounds out of a fixed 7, gold when mod is 1 and white otherwise;
					// the "##" pattern prints whole numbers, so 6.0 becomes "6".
					a.m_41714_((Component.m_237113_((a.m_41784_().m_128459_("mod") == 1 ? "§6" : "§f") + "Desert Eagle(" + new DecimalFormat("##").format(a.m_41784_().m_128459_("amunicja")) + "/7)")));
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = a;
						// Because a is the same stack as itemstack, the tag changes above are
						// already on it; its count is set to 1 before it goes into the main hand.
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:deagle_strzal")), SoundSource.NEUTRAL, (float) 0.7, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:deagle_strzal")), SoundSource.NEUTRAL, (float) 0.7,
									1, false);
						}
					}
					// Sets the item's m_36335_ value to 15. EagletickProcedure only reloads while
					// that value reads zero, so this also blocks a reload right after a shot.
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) 15);
				} else {
					// Unlike the shot sound, the empty-gun sound requires m_5776_ to be true and
					// plays at volume 0.2.
					if (world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:no_ammo")), SoundSource.NEUTRAL, 0.2f, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:no_ammo")), SoundSource.NEUTRAL, 0.2f, 1, false);
						}
					}
				}
			} else {
				// The water message is sent only when the player's level returns false from
				// m_5776_.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You are in the water!"), false);
			}
		}
		// worn out: return the loaded ammo and swap in the damaged gun, keeping its upgrades
		if (itemstack.m_41784_().m_128459_("uszkodzenia") >= 800) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(SelvolorModItems.EAGLEAMMO.get());
				// The returned ammo stack takes the loaded round count truncated to an int; an
				// empty gun yields a stack with count 0.
				_setstack.m_41764_((int) itemstack.m_41784_().m_128459_("amunicja"));
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			a = new ItemStack(SelvolorModItems.DAMAGEDEAGLE.get());
			// Only lufa, zamek, magazynek, num and mod carry over; amunicja and uszkodzenia are
			// not copied to the damaged gun.
			a.m_41784_().m_128347_("lufa", itemstack.m_41784_().m_128459_("lufa"));
			a.m_41784_().m_128347_("zamek", itemstack.m_41784_().m_128459_("zamek"));
			a.m_41784_().m_128347_("magazynek", itemstack.m_41784_().m_128459_("magazynek"));
			a.m_41784_().m_128347_("num", itemstack.m_41784_().m_128459_("num"));
			a.m_41784_().m_128347_("mod", itemstack.m_41784_().m_128459_("mod"));
			// Gold name when mod is 1, aqua (§b) otherwise.
			a.m_41714_((Component.m_237113_(
					(a.m_41784_().m_128459_("mod") == 1 ? "§6" : "§b") + "Damaged Desert Eagle")));
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = a;
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			// The break sound uses the same outer m_5776_-true gate as the empty-gun sound.
			if (world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
	}
}
