/*
 * Fires the AK-47 on right-click when it is in the main hand, the entity is out of water and the
 * stack's "amunicja" tag is above zero. A shot kicks the view for recoil, spawns a bullet on the
 * server, spends a round, adds a wear point, relabels and re-equips the stack and sets a one-tick
 * cooldown. All state between calls lives in the stack's NBT tag. Afterwards, a stack whose
 * "uszkodzenia" reached 3000 is swapped for the damaged AK-47, and its remaining rounds go back to
 * the player as ammo items.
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
import net.selvolor.entity.Penetracja1ProjectileEntity;
import net.selvolor.init.SelvolorModEntities;
import net.selvolor.init.SelvolorModItems;
import net.selvolor.network.SelvolorModVariables;

public class Ak47RightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Holds the stack put back in the main hand: the fired gun, or later its damaged
		// replacement.
		ItemStack wyłączenie = ItemStack.EMPTY;
		// The check reads the main hand, not the passed stack; non-living entities get the empty
		// stack and never fire.
		if ((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY).getItem() == SelvolorModItems.AK_47.get()) {
			if (!entity.isInWater()) {
				if (itemstack.getOrCreateTag().getDouble("amunicja") > 0) {
					// An extra kick applies when the capability's predkosc exceeds 5; without the
					// capability a fresh PlayerVariables is read instead.
					if (((SelvolorModVariables.PlayerVariables) entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).predkosc > 5) {
						// Yaw moves up to 3 degrees either way with equal odds, while pitch only
						// decreases, which tilts the aim upward.
						entity.setYRot((float) ((Math.random() < 0.5 ? (entity.getYRot()) - Math.random() * 3 : (entity.getYRot()) + Math.random() * 3)));
						entity.setXRot((float) ((entity.getXRot()) - Math.random() * 3));
						entity.setYBodyRot(entity.getYRot());
						entity.setYHeadRot(entity.getYRot());
						entity.yRotO = entity.getYRot();
						entity.xRotO = entity.getXRot();
						if (entity instanceof LivingEntity _entity) {
							_entity.yBodyRotO = _entity.getYRot();
							_entity.yHeadRotO = _entity.getYRot();
						}
					}
					// Normal recoil is bounded by 1.5 / (zamek + 1) degrees, so zamek 0 allows up
					// to 1.5 degrees and zamek 2 only 0.5.
					entity.setYRot((float) ((Math.random() < 0.5 ? (entity.getYRot()) - Math.random() * (1.5 / (itemstack.getOrCreateTag().getDouble("zamek") + 1)) : (entity.getYRot()) + Math.random()
							* (1.5 / (itemstack.getOrCreateTag().getDouble("zamek") + 1)))));
					entity.setXRot((float) ((entity.getXRot()) - Math.random() * (1.5 / (itemstack.getOrCreateTag().getDouble("zamek") + 1))));
					entity.setYBodyRot(entity.getYRot());
					entity.setYHeadRot(entity.getYRot());
					entity.yRotO = entity.getYRot();
					entity.xRotO = entity.getXRot();
					if (entity instanceof LivingEntity _entity) {
						_entity.yBodyRotO = _entity.getYRot();
						_entity.yHeadRotO = _entity.getYRot();
					}
					Entity _shootFrom = entity;
					Level projectileLevel = _shootFrom.level();
					// Only the server spawns the bullet, but the ammo and wear updates below run
					// on both sides.
					if (!projectileLevel.isClientSide()) {
						// Both branches build the same silent Penetracja1ProjectileEntity with no
						// knockback or piercing and differ only in damage: 4 + lufa / 7 for "mod"
						// 1 and 4 + lufa / 5 otherwise, so lufa 14 gives 6 or 6.8.
						Projectile _entityToSpawn = itemstack.getOrCreateTag().getDouble("mod") == 1
								? new Object() {
									public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
										AbstractArrow entityToSpawn = new Penetracja1ProjectileEntity(SelvolorModEntities.PENETRACJA_1_PROJECTILE.get(), level);
										entityToSpawn.setOwner(shooter);
										entityToSpawn.setBaseDamage(damage);
										entityToSpawn.setKnockback(knockback);
										entityToSpawn.setSilent(true);
										entityToSpawn.setPierceLevel(piercing);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, entity, (float) (4 + itemstack.getOrCreateTag().getDouble("lufa") / 7), 0, (byte) 0)
								: new Object() {
									public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
										AbstractArrow entityToSpawn = new Penetracja1ProjectileEntity(SelvolorModEntities.PENETRACJA_1_PROJECTILE.get(), level);
										entityToSpawn.setOwner(shooter);
										entityToSpawn.setBaseDamage(damage);
										entityToSpawn.setKnockback(knockback);
										entityToSpawn.setSilent(true);
										entityToSpawn.setPierceLevel(piercing);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, entity, (float) (4 + itemstack.getOrCreateTag().getDouble("lufa") / 5), 0, (byte) 0);
						// The bullet is launched just below eye height along the look vector at
						// speed 3 with zero spread, so any scatter comes only from the recoil
						// applied above.
						_entityToSpawn.setPos(_shootFrom.getX(), _shootFrom.getEyeY() - 0.1, _shootFrom.getZ());
						_entityToSpawn.shoot(_shootFrom.getLookAngle().x, _shootFrom.getLookAngle().y, _shootFrom.getLookAngle().z, 3, 0);
						projectileLevel.addFreshEntity(_entityToSpawn);
					}
					// Each shot spends one round and adds one wear point, and the wear total feeds
					// the breakage check at the end.
					itemstack.getOrCreateTag().putDouble("amunicja", (itemstack.getOrCreateTag().getDouble("amunicja") - 1));
					itemstack.getOrCreateTag().putDouble("uszkodzenia", (itemstack.getOrCreateTag().getDouble("uszkodzenia") + 1));
					wyłączenie = itemstack;
					// The label shows the rounds left out of 30, in gold for "mod" 1 and in aqua
					// otherwise.
					wyłączenie.setHoverName((Component.literal((itemstack.getOrCreateTag().getDouble("mod") == 1 ? "§6" : "§b") + "Ak-47" + "(" + new DecimalFormat("##").format(itemstack.getOrCreateTag().getDouble("amunicja")) + "/30)")));
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = wyłączenie;
						_setstack.setCount(1);
						_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.getInventory().setChanged();
					}
					// The outer check already requires a server world, so the shot sound always
					// goes through playSound to nearby players.
					if (!world.isClientSide() && world instanceof Level _level) {
						if (!_level.isClientSide())
							_level.playSound(null, BlockPos.containing(x, y, z),
									net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("selvolor:ak47_shoot"))),
									SoundSource.NEUTRAL, 0.7f, 1);
						else
							_level.playLocalSound(x, y, z,
									net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("selvolor:ak47_shoot"))),
									SoundSource.NEUTRAL, 0.7f, 1, false);
					}
					if (entity instanceof Player _player) {
						ItemStack _stkprov = itemstack;
						_player.getCooldowns().addCooldown(_stkprov.getItem(), 1);
					}
				} else {
					// The empty-click sound is only attempted on a client world, where it plays
					// locally at volume 0.2.
					if (world.isClientSide() && world instanceof Level _level) {
						if (!_level.isClientSide())
							_level.playSound(null, BlockPos.containing(x, y, z),
									net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("selvolor:no_ammo"))),
									SoundSource.NEUTRAL, 0.2f, 1);
						else
							_level.playLocalSound(x, y, z,
									net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("selvolor:no_ammo"))),
									SoundSource.NEUTRAL, 0.2f, 1, false);
					}
				}
			} else if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("You are in the water!"), false);
		}
		// This is checked on every call, fired or not; counting from a fresh gun at one point per
		// shot, it trips on the 3000th shot.
		if (itemstack.getOrCreateTag().getDouble("uszkodzenia") >= 3000) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(SelvolorModItems.AK_47AMMO.get());
				// Leftover rounds return as ammo items, with the stored double cast to int, so 12
				// rounds left gives a stack of 12.
				_setstack.setCount((int) itemstack.getOrCreateTag().getDouble("amunicja"));
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			wyłączenie = new ItemStack(SelvolorModItems.DAMAGEDAK_47.get());
			// The part and mode tags carry over, keeping the stats and label colour; ammo and wear
			// are not copied.
			wyłączenie.getOrCreateTag().putDouble("lufa", itemstack.getOrCreateTag().getDouble("lufa"));
			wyłączenie.getOrCreateTag().putDouble("zamek", itemstack.getOrCreateTag().getDouble("zamek"));
			wyłączenie.getOrCreateTag().putDouble("magazynek", itemstack.getOrCreateTag().getDouble("magazynek"));
			wyłączenie.getOrCreateTag().putDouble("num", itemstack.getOrCreateTag().getDouble("num"));
			wyłączenie.getOrCreateTag().putDouble("mod", itemstack.getOrCreateTag().getDouble("mod"));
			wyłączenie.setHoverName((Component.literal((wyłączenie.getOrCreateTag().getDouble("mod") == 1 ? "§6" : "§b") + "Damaged Ak-47")));
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = wyłączenie;
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			// Like the empty click, the break sound is only attempted on a client world.
			if (world.isClientSide() && world instanceof Level _level) {
				if (!_level.isClientSide())
					_level.playSound(null, BlockPos.containing(x, y, z),
							net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.item.break"))), SoundSource.NEUTRAL, 1, 1);
				else
					_level.playLocalSound(x, y, z, net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.item.break"))), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
	}
}
