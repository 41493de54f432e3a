/*
 * Turns a held helicopter item into a spawned helicopter entity that inherits the item's stored
 * values. When the main-hand item matches, the hand is emptied and the server spawns a HELI at the
 * block two above the click. The HeliEntity nearest (x, y+2, z) inside a one-block box then gets
 * six tag values copied into its persistent data.
 */
package net.selvolor.procedures;

import java.util.Comparator;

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
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.selvolor.entity.HeliEntity;
import net.selvolor.init.SelvolorModEntities;
import net.selvolor.init.SelvolorModItems;

/**
 * right-clicking with the helicopter item spawns a HELI two blocks above the clicked position
 * and copies the values its tooltip shows into that entity's persistent data
 */
public class HelikopteritemRightclickedOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack pojemnik = ItemStack.EMPTY;
		Entity dupa = null;
		if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.getMainHandItem() : ItemStack.EMPTY).getItem() == SelvolorModItems.HELIKOPTERITEM.get()) {
			// The stack is kept before the hand is cleared, so its tag can still be read after the
			// spawn.
			pojemnik = (entity instanceof LivingEntity _livEnt1 ? _livEnt1.getMainHandItem() : ItemStack.EMPTY);
			if (entity instanceof LivingEntity _entity) {
				// An air stack is an empty stack, so this leaves the main hand empty.
				ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			// Spawning only runs on a server. On a client the search below still runs, but it
			// finds an entity only if one is already there.
			if (world instanceof ServerLevel _level) {
				SelvolorModEntities.HELI.get().spawn(_level, BlockPos.containing(x, y + 2, z), MobSpawnType.MOB_SUMMONED);
			}
			// The box is 1 by 1 by 1 and centred on (x, y+2, z), so it reaches half a block each
			// way.
			if (!world.getEntitiesOfClass(HeliEntity.class, AABB.ofSize(new Vec3(x, y + 2, z), 1, 1, 1), e -> true).isEmpty()) {
				// Sorting by squared distance to the box centre picks the closest HeliEntity when
				// several are inside.
				dupa = world.getEntitiesOfClass(HeliEntity.class, AABB.ofSize(new Vec3(x, y + 2, z), 1, 1, 1), e -> true).stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_x, _y, _z));
					}
				}.compareDistOf(x, y + 2, z)).findFirst().orElse(null);
				// Keys absent from the item's tag are copied as 0, or as false for "bomba".
				dupa.getPersistentData().putDouble("zniszczenia", (pojemnik.getOrCreateTag().getDouble("zniszczenia")));
				dupa.getPersistentData().putDouble("benzyna", (pojemnik.getOrCreateTag().getDouble("benzyna")));
				dupa.getPersistentData().putDouble("rakiety", (pojemnik.getOrCreateTag().getDouble("rakiety")));
				dupa.getPersistentData().putDouble("rakietyn", (pojemnik.getOrCreateTag().getDouble("rakietyn")));
				dupa.getPersistentData().putDouble("karabin", (pojemnik.getOrCreateTag().getDouble("karabin")));
				dupa.getPersistentData().putBoolean("bomba", (pojemnik.getOrCreateTag().getBoolean("bomba")));
			}
		}
	}
}
