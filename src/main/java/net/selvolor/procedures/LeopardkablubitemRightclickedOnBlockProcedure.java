/*
 * Handles a right-click on a block while holding the hull item. It clears the main hand, spawns a
 * hull entity two blocks above the clicked position, and copies seven numeric values from the
 * item's tag into the persistent data of the hull found there. The steps depend on order: the
 * stack is kept before the hand is emptied so its tag is still readable, and the lookup runs only
 * after the spawn so that it can find the new entity.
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
import net.selvolor.entity.LeopardkadlubEntity;
import net.selvolor.init.SelvolorModEntities;
import net.selvolor.init.SelvolorModItems;

public class LeopardkablubitemRightclickedOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack pojemnik = ItemStack.EMPTY;
		Entity dupa = null;
		if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.getMainHandItem() : ItemStack.EMPTY).getItem() == SelvolorModItems.LEOPARDKABLUBITEM.get()) {
			// Keeps a reference to the held stack so its tag stays readable after the hand slot is
			// replaced below.
			pojemnik = (entity instanceof LivingEntity _livEnt1 ? _livEnt1.getMainHandItem() : ItemStack.EMPTY);
			if (entity instanceof LivingEntity _entity) {
				// Puts a one-count air stack in the main hand, removing the hull item from the
				// player.
				ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			if (world instanceof ServerLevel _level) {
				// The entity is spawned only on a server level. BlockPos.containing floors the
				// coordinates to a block position.
				SelvolorModEntities.LEOPARDKADLUB.get().spawn(_level, BlockPos.containing(x, y + 2, z), MobSpawnType.MOB_SUMMONED);
			}
			// The lookup runs on any level type, including a client level where nothing was
			// spawned. It uses a 1×1×1 box centred two blocks above the click, so no data is
			// copied when no hull lies inside that box.
			if (!world.getEntitiesOfClass(LeopardkadlubEntity.class, AABB.ofSize(new Vec3(x, y + 2, z), 1, 1, 1), e -> true).isEmpty()) {
				// When several hulls are in the box, the one whose position is nearest the box
				// centre by squared distance is chosen.
				dupa = world.getEntitiesOfClass(LeopardkadlubEntity.class, AABB.ofSize(new Vec3(x, y + 2, z), 1, 1, 1), e -> true).stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_x, _y, _z));
					}
				}.compareDistOf(x, y + 2, z)).findFirst().orElse(null);
				// getOrCreateTag gives an empty tag when the stack has none, and getDouble returns
				// 0 for a missing key. An item without stored values therefore writes 0 into all
				// seven keys.
				dupa.getPersistentData().putDouble("apcr", (pojemnik.getOrCreateTag().getDouble("apcr")));
				dupa.getPersistentData().putDouble("ap", (pojemnik.getOrCreateTag().getDouble("ap")));
				dupa.getPersistentData().putDouble("heat", (pojemnik.getOrCreateTag().getDouble("heat")));
				dupa.getPersistentData().putDouble("harm", (pojemnik.getOrCreateTag().getDouble("harm")));
				dupa.getPersistentData().putDouble("ammo", (pojemnik.getOrCreateTag().getDouble("ammo")));
				dupa.getPersistentData().putDouble("benzyna", (pojemnik.getOrCreateTag().getDouble("benzyna")));
				dupa.getPersistentData().putDouble("zniszczenia", (pojemnik.getOrCreateTag().getDouble("zniszczenia")));
			}
		}
	}
}
