/*
 * When a living entity right-clicks while holding the KADLUB item, the held stack is taken out of
 * the main hand and a HULL entity is spawned two blocks above the clicked position. Four numeric
 * values in the stack's tag are then copied into the nearest HullEntity's persistent data. The
 * item's tag thus carries ammunition, fuel and damage values from the item form onto the spawned
 * entity.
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
import net.selvolor.entity.HullEntity;
import net.selvolor.init.SelvolorModEntities;
import net.selvolor.init.SelvolorModItems;

public class KadlubRightclickedOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack pojemnik = ItemStack.EMPTY;
		Entity dupa = null;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == SelvolorModItems.KADLUB.get()) {
			// pojemnik keeps the reference to the held stack, so its tag can still be read after
			// the hand slot is replaced below.
			pojemnik = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY);
			if (entity instanceof LivingEntity _entity) {
				// An AIR stack of count 1 empties the main hand, which uses up the KADLUB item.
				ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			if (world instanceof ServerLevel _level) {
				SelvolorModEntities.HULL.get().spawn(_level, BlockPos.containing(x, (y + 2), z), MobSpawnType.MOB_SUMMONED);
			}
			// The lookup box measures 1 block on each axis, centred on (x, y+2, z), so it reaches
			// only ±0.5 around that point. Only a hull found there receives the values, and
			// sorting by squared distance picks the closest one when several overlap.
			if (!world
					.getEntitiesOfClass(HullEntity.class, AABB.ofSize(new Vec3(x, (y + 2), z), 1, 1, 1), e -> true).isEmpty()) {
				dupa = world.getEntitiesOfClass(HullEntity.class, AABB.ofSize(new Vec3(x, (y + 2), z), 1, 1, 1), e -> true).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_x, _y, _z));
							}
						}.compareDistOf(x, (y + 2), z)).findFirst().orElse(null);
				// getDouble reads 0 for a key the tag lacks, so an item without these values gives
				// zeros. apcr and heat are stored under differently named keys on the entity.
				dupa.getPersistentData().putDouble("podkalibrowy_ilosc", pojemnik.getOrCreateTag().getDouble("apcr"));
				dupa.getPersistentData().putDouble("kumulacyjny_ilosc", pojemnik.getOrCreateTag().getDouble("heat"));
				dupa.getPersistentData().putDouble("benzyna", pojemnik.getOrCreateTag().getDouble("benzyna"));
				dupa.getPersistentData().putDouble("zniszczenia", pojemnik.getOrCreateTag().getDouble("zniszczenia"));
			}
		}
	}
}
