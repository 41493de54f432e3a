/*
 * Handles a right-click with the M4a1 in the main hand. Unless the holder is in water, a loaded
 * gun jolts the holder's view as recoil, spawns one projectile on the server, spends one round,
 * adds one wear point, relabels and re-equips the stack, plays the shot sound and sets a one-tick
 * cooldown. Recoil, damage and the label all read numeric tags from the same stack ("zamek",
 * "lufa", "mod"), and an absent tag reads as 0. After the shot branch, more than 4000 wear points
 * refund the loaded rounds as ammo items and swap in a damaged gun that keeps the upgrade tags.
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
import net.selvolor.entity.Penetracja2ProjectileEntity;
import net.selvolor.init.SelvolorModEntities;
import net.selvolor.init.SelvolorModItems;
import net.selvolor.network.SelvolorModVariables;

public class M4a1RightclickedProcedure {
	/**
	 * Returns at once for a null entity. x, y and z only place the sounds; the projectile starts
	 * from the entity itself.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Ends up either as the passed stack itself, so the relabel edits it in place, or as a new
		// damaged stack.
		ItemStack parebron = ItemStack.f_41583_;
		// Everything below runs only when the main-hand item is the M4a1. A non-living entity
		// yields the empty stack, which never matches.
		if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21205_() : ItemStack.f_41583_).m_41720_() == SelvolorModItems.M_4A_1.get()) {
			// In water nothing is fired and no ammo is used; only a chat message is sent on the
			// server. The wear check further down still runs.
			if (!entity.m_20069_()) {
				// "amunicja" holds the loaded round count as a double. A value of 0 or less takes
				// the empty-click branch.
				if (itemstack.m_41784_().m_128459_("amunicja") > 0) {
					// extra recoil while moving fast
					{
						// An entity without the capability gets a fresh default PlayerVariables.
						// Above speed 5, yaw moves up to 3 degrees either way at random and pitch
						// drops by up to 3, which tilts the view upward.
						if ((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).predkosc > 5) {
							{
								Entity _ent = entity;
								_ent.m_146922_((float) (Math.random() < 0.5 ? (entity.m_146908_() - Math.random() * 3) : (entity.m_146908_() + Math.random() * 3)));
								_ent.m_146926_((float) (entity.m_146909_() - Math.random() * 3));
								// The new yaw is copied into the body, head and previous-rotation
								// fields, so no stored rotation disagrees with the jolt.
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
					}
					// base recoil, reduced by the bolt upgrade
					{
						Entity _ent = entity;
						// The spread is 1.5/(zamek+1): zamek 0 allows up to 1.5 degrees, and zamek
						// 2 allows up to 0.5.
						_ent.m_146922_(
								(float) (Math.random() < 0.5 ? (entity.m_146908_() - Math.random() * (1.5 / (itemstack.m_41784_().m_128459_("zamek") + 1)))
										: (entity.m_146908_() + Math.random() * (1.5 / (itemstack.m_41784_().m_128459_("zamek") + 1)))));
						_ent.m_146926_((float) (entity.m_146909_() - Math.random() * (1.5 / (itemstack.m_41784_().m_128459_("zamek") + 1))));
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
						// The projectile is only created on the server side; on the client this
						// block does nothing.
						if (!projectileLevel.m_5776_()) {
							// Both builders make the same projectile with owner set, knockback 0
							// and piercing 0, and differ only in damage. With mod 1 damage is
							// 6+lufa/5, so lufa 5 gives 7. Otherwise it is 3.666+lufa/2.5, so lufa
							// 5 gives 5.666.
							Projectile _entityToSpawn = (itemstack.m_41784_().m_128459_("mod") == 1)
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
									}.getArrow(projectileLevel, entity, (float) (6 + (itemstack.m_41784_().m_128459_("lufa")) / 5), 0, (byte) 0)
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
									}.getArrow(projectileLevel, entity, (float) (3.666 + (itemstack.m_41784_().m_128459_("lufa")) / 2.5), 0, (byte) 0);
							// The projectile starts 0.1 below the shooter's eye height and is
							// launched along the look vector at speed 3 with no inaccuracy.
							_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
							_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 3, 0);
							projectileLevel.m_7967_(_entityToSpawn);
						}
					}
					{
						// The tag edits are not limited to one side, so both client and server
						// copies of the stack lose the round.
						double _setval = itemstack.m_41784_().m_128459_("amunicja") - 1;
						itemstack.m_41784_().m_128347_("amunicja", _setval);
					}
					{
						// Each shot adds one wear point; the check below swaps the gun once the
						// total passes 4000.
						double _setval = itemstack.m_41784_().m_128459_("uszkodzenia") + 1;
						itemstack.m_41784_().m_128347_("uszkodzenia", _setval);
					}
					parebron = itemstack;
					// The colour code depends on "mod". DecimalFormat("##") prints the round count
					// without decimals, so 29.0 shows as "M4a1(29/30)".
					parebron.m_41714_(Component.m_237113_((itemstack.m_41784_().m_128459_("mod") == 1 ? "\u00A76" : "\u00A7d") + "M4a1" + "(" + new DecimalFormat("##").format(parebron.m_41784_().m_128459_("amunicja")) + "/" + 30 + ")"));
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = parebron;
						// The count is forced to 1 and the stack is put back into the main hand.
						// The inventory is flagged as changed afterwards.
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					}
					if (entity instanceof Player _player)
						_player.m_150109_().m_6596_();
					// The shot sound plays only from the server, at x, y, z and volume 0.5.
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:ak47_shoot")), SoundSource.NEUTRAL, (float) 0.5, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:ak47_shoot")), SoundSource.NEUTRAL, (float) 0.5, 1, false);
						}
					}
					// This is a one-tick cooldown on the gun item.
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(itemstack.m_41720_(), 1);
				} else {
					// This runs only where the world reports client side, so the empty click comes
					// from the local sound call at volume 0.2.
					if (world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:no_ammo")), SoundSource.NEUTRAL, (float) 0.2, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:no_ammo")), SoundSource.NEUTRAL, (float) 0.2, 1, false);
						}
					}
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("You are in the water!")), (false));
			}
			// worn out: return the remaining ammo and swap in the damaged gun
			if (itemstack.m_41784_().m_128459_("uszkodzenia") > 4000) {
				{
					// The refund is the loaded rounds truncated to int; no rounds gives an empty
					// stack. Only players get a refund.
					if (entity instanceof Player _player) {
						ItemStack _stktoadd = new ItemStack(SelvolorModItems.M_4A_1AMMO.get());
						_stktoadd.m_41764_((int) itemstack.m_41784_().m_128459_("amunicja"));
						ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
					}
				}
				// Only lufa, zamek, magazynek, num and mod are copied. The damaged gun has no
				// "amunicja" or "uszkodzenia" tag, so both read 0.
				parebron = new ItemStack(SelvolorModItems.DAMAGEDM_4A_1.get());
				{
					double _setval = itemstack.m_41784_().m_128459_("lufa");
					parebron.m_41784_().m_128347_("lufa", _setval);
				}
				{
					double _setval = itemstack.m_41784_().m_128459_("zamek");
					parebron.m_41784_().m_128347_("zamek", _setval);
				}
				{
					double _setval = itemstack.m_41784_().m_128459_("magazynek");
					parebron.m_41784_().m_128347_("magazynek", _setval);
				}
				{
					double _setval = itemstack.m_41784_().m_128459_("num");
					parebron.m_41784_().m_128347_("num", _setval);
				}
				{
					double _setval = itemstack.m_41784_().m_128459_("mod");
					parebron.m_41784_().m_128347_("mod", _setval);
				}
				parebron.m_41714_(Component.m_237113_((parebron.m_41784_().m_128459_("mod") == 1 ? "\u00A76" : "\u00A7d") + "Damaged M4a1"));
				// A copy of the damaged stack goes into the hand.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21008_(InteractionHand.MAIN_HAND, (parebron).m_41777_());
				if (entity instanceof Player _player)
					_player.m_150109_().m_6596_();
				// Like the empty click, the break sound is reached only on the client side.
				if (world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			}
		}
	}
}
