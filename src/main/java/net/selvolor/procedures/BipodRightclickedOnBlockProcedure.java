/*
 * Turns the bipod item held in the main hand into a placed bipod. The held stack is checked first,
 * the hand is then cleared, and the entity is spawned only when the level is a server level.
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
 * Placing the bipod item empties the main hand and spawns a BROWNINGBIPOD two blocks above the
 * clicked point; the Browning is put on it with BrowningbipodRightClickedOnEntityProcedure.
 */
public class BipodRightclickedOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the main hand counts; an entity that is not living is compared as ItemStack.EMPTY,
		// so nothing happens.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == SelvolorModItems.BIPOD.get()) {
			if (entity instanceof LivingEntity _entity) {
				// An air stack is empty, so the whole held stack is removed, however many bipods
				// it held. This happens on both sides, before the server-only spawn.
				ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			if (world instanceof ServerLevel _level) {
				SelvolorModEntities.BROWNINGBIPOD.get().spawn(_level, BlockPos.containing(x, y + 2, z), MobSpawnType.MOB_SUMMONED);
			}
		}
	}
}
