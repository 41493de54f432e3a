/*
 * Fires the double-barrel shotgun and wears it down. The shot happens only when the main-hand item
 * is DOUBLEBARREL, the entity is not in water and the stack's amunicja tag is above 0. The shot
 * kicks the entity's aim, spawns one projectile on the server, spends a shell, adds wear, renames
 * the stack and puts it back in the main hand. It then plays a sound and starts a cooldown. Once
 * the wear counter uszkodzenia reaches 1000, the loaded shells go back to a player and the gun is
 * swapped for a damaged variant.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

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
import net.selvolor.entity.Penetracja3ProjectileEntity;
import net.selvolor.init.SelvolorModEntities;
import net.selvolor.init.SelvolorModItems;
import net.selvolor.network.SelvolorModVariables;

public class DwururkaklikProcedure {
	/**
	 * The held-item check looks at the main hand, but ammo, wear and every tag value are read from
	 * and written to the itemstack argument. The wear check at the end runs whatever is held.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		ItemStack _setstack = ItemStack.f_41583_;
		ItemStack _sethand = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
		if (_sethand.m_41720_() == SelvolorModItems.DOUBLEBARREL.get()) {
			if (!entity.m_20069_()) {
				if (itemstack.m_41784_().m_128459_("amunicja") > 0) {
					// A predkosc above 2 adds an extra kick before the normal recoil: up to 3
					// degrees of yaw either way and up to 3 degrees of upward pitch.
					if ((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).predkosc > 2) {
						{
							Entity _ent = entity;
							_ent.m_146922_((float) ((Math.random() < 0.5)
									? (entity.m_146908_() - Math.random() * 3)
									: (entity.m_146908_() + Math.random() * 3)));
							_ent.m_146926_((float) (entity.m_146909_() - Math.random() * 3));
							// Body, head and previous rotations are all set to the new aim, so
							// every rotation field matches the kicked view.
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
						// Base recoil limit is 6 / (zamek + 1). With zamek 0, yaw shifts up to 6
						// degrees and pitch rises up to 6; with zamek 2, both limits drop to 2.
						_ent.m_146922_((float) ((Math.random() < 0.5)
								? (entity.m_146908_() - Math.random() * (6 / (itemstack.m_41784_().m_128459_("zamek") + 1)))
								: (entity.m_146908_() + Math.random() * (6 / (itemstack.m_41784_().m_128459_("zamek") + 1)))));
						_ent.m_146926_((float) (entity.m_146909_() - Math.random() * (6 / (itemstack.m_41784_().m_128459_("zamek") + 1))));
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
						// The projectile exists only on the server side, while rotation, ammo,
						// wear and name still change on either side.
						if (!projectileLevel.m_5776_()) {
							// Damage depends on mod. With mod 1 it is 11 + lufa / 7, so lufa 7
							// gives 12; otherwise it is 8.3333 + lufa / 2, so lufa 2 gives 9.3333.
							// Knockback and piercing are both 0.
							Projectile _entityToSpawn = new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
									AbstractArrow entityToSpawn = new Penetracja3ProjectileEntity(SelvolorModEntities.PENETRACJA_3_PROJECTILE.get(), level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									entityToSpawn.m_36767_(piercing);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, (float) (itemstack.m_41784_().m_128459_("mod") == 1 ? (11 + itemstack.m_41784_().m_128459_("lufa") / 7) : (8.3333 + itemstack.m_41784_().m_128459_("lufa") / 2)), 0,
									(byte) 0);
							// The projectile starts 0.1 below eye height and is launched along the
							// look vector at speed 3 with no inaccuracy.
							_entityToSpawn.m_6034_(_shootFrom.m_20185_(), (_shootFrom.m_20188_() - 0.1), _shootFrom.m_20189_());
							_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 3, 0);
							projectileLevel.m_7967_(_entityToSpawn);
						}
					}
					{
						// Each shot spends one shell and adds 1 to uszkodzenia, the wear counter
						// compared with 1000 below.
						ItemStack _ist = itemstack;
						_ist.m_41784_().m_128347_("amunicja", (itemstack.m_41784_().m_128459_("amunicja") - 1));
					}
					{
						ItemStack _ist = itemstack;
						_ist.m_41784_().m_128347_("uszkodzenia", (itemstack.m_41784_().m_128459_("uszkodzenia") + 1));
					}
					_setstack = itemstack;
					// The name shows the remaining amunicja over a fixed capacity of 2, with a
					// colour code picked by mod. DecimalFormat("##") prints a stored 1.0 as 1.
					_setstack.m_41714_(Component.m_237113_(
							((_setstack.m_41784_().m_128459_("mod") == 1) ? "\u00A76" : "\u00A7b") + "Double-Barrel Shotgun(" + new DecimalFormat("##").format(_setstack.m_41784_().m_128459_("amunicja")) + "/2)"));
					if (entity instanceof LivingEntity _entity) {
						ItemStack _handstack = _setstack;
						// The count is forced to 1 and the stack written back to the main hand.
						// The player's inventory is then marked changed so the renamed stack is
						// sent out.
						_handstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _handstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					// The explosion sound is played at x, y, z with volume 0.7, from the
					// non-client side only.
					if (!world.m_5776_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode"))), SoundSource.NEUTRAL, 0.7f, 1);
							} else {
								_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode"))), SoundSource.NEUTRAL, 0.7f, 1, false);
							}
						}
					}
					// A 10-tick cooldown on the item type paces shots. The reload in the tick
					// procedure also waits for any cooldown to reach zero.
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(itemstack.m_41720_(), 10);
				} else {
					// With amunicja at 0 nothing fires. The no_ammo sound path is entered only
					// when the world reports the client side.
					if (world.m_5776_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:no_ammo"))), SoundSource.NEUTRAL, 0.2f, 1);
							} else {
								_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:no_ammo"))), SoundSource.NEUTRAL, 0.2f, 1, false);
							}
						}
					}
				}
			} else {
				// Being in water blocks the shot entirely and only sends this chat message on the
				// server.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You are in the water!"), false);
			}
		}
		// At 1000 or more uszkodzenia the gun breaks. For example, with 1 shell loaded, one
		// DOUBLEBARRELAMMO is given back to a player, and the main hand then receives a
		// DAMAGEDDOUBLEBARREL.
		if (itemstack.m_41784_().m_128459_("uszkodzenia") >= 1000) {
			if (entity instanceof Player _player) {
				ItemStack _setstack2 = new ItemStack(SelvolorModItems.DOUBLEBARRELAMMO.get());
				_setstack2.m_41764_((int) (itemstack.m_41784_().m_128459_("amunicja")));
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack2);
			}
			// Only lufa, zamek, magazynek, num and mod are copied to the damaged item; amunicja
			// and uszkodzenia are not carried over.
			_setstack = new ItemStack(SelvolorModItems.DAMAGEDDOUBLEBARREL.get());
			{
				ItemStack _ist = _setstack;
				_ist.m_41784_().m_128347_("lufa", (itemstack.m_41784_().m_128459_("lufa")));
			}
			{
				ItemStack _ist = _setstack;
				_ist.m_41784_().m_128347_("zamek", (itemstack.m_41784_().m_128459_("zamek")));
			}
			{
				ItemStack _ist = _setstack;
				_ist.m_41784_().m_128347_("magazynek", (itemstack.m_41784_().m_128459_("magazynek")));
			}
			{
				ItemStack _ist = _setstack;
				_ist.m_41784_().m_128347_("num", (itemstack.m_41784_().m_128459_("num")));
			}
			{
				ItemStack _ist = _setstack;
				_ist.m_41784_().m_128347_("mod", (itemstack.m_41784_().m_128459_("mod")));
			}
			_setstack.m_41714_(Component.m_237113_(((_setstack.m_41784_().m_128459_("mod") == 1) ? "\u00A76" : "\u00A7b") + "Damaged Double-Barrel Shotgun"));
			if (entity instanceof LivingEntity _entity) {
				ItemStack _handstack = _setstack;
				_handstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _handstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			// The item-break sound path is entered only when the world reports the client side.
			if (world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break"))), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break"))), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			}
		}
	}
}
