/*
 * Mounts a Browning on the clicked entity. When the clicker's main hand holds the BROWN item, that
 * stack is kept in pojemnik and the hand is cleared. On a server level a new BROWNING is then
 * spawned at the floored position and set riding the clicked entity.
 */
package net.selvolor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.selvolor.init.SelvolorModEntities;
import net.selvolor.init.SelvolorModItems;

/**
 * Right-clicking a bipod with the BROWN item empties the main hand, spawns a BROWNING at the
 * bipod, gives it the item's ammunition and puts it on the bipod.
 */
public class BrowningbipodRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack pojemnik = ItemStack.EMPTY;
		if ((sourceentity instanceof LivingEntity _livEnt0 ? _livEnt0.getMainHandItem() : ItemStack.EMPTY).getItem() == SelvolorModItems.BROWN.get()) {
			// Keeps a reference to the held stack before the hand is replaced, so its "amunicja"
			// tag can still be read after the slot is emptied.
			pojemnik = (sourceentity instanceof LivingEntity _livEnt1 ? _livEnt1.getMainHandItem() : ItemStack.EMPTY);
			if (sourceentity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = SelvolorModEntities.BROWNING.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					// getOrCreateTag gives an untagged stack an empty tag, so its ammunition reads
					// as 0. A null spawn result skips both this copy and the mount.
					entityToSpawn.getPersistentData().putDouble("amunicja", (pojemnik.getOrCreateTag().getDouble("amunicja")));
					entityToSpawn.startRiding(entity);
				}
			}
		}
	}
}
