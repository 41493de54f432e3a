/*
 * When the entity holds the leopardwieza item in its main hand, the procedure empties that hand
 * and, on a server level, spawns a leopardwieza entity two blocks above the given position. It
 * then picks the nearest leopardwieza entity in a one-block box there and copies slots 0 to 26 of
 * the held stack's item handler into that entity's modifiable item handler, slot for slot.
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
import net.selvolor.entity.LeopardwiezaEntity;
import net.selvolor.init.SelvolorModEntities;
import net.selvolor.init.SelvolorModItems;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

public class LeopardwiezaitemRightclickedOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack pojemnik = ItemStack.EMPTY;
		double slot = 0;
		Entity dupa = null;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == SelvolorModItems.LEOPARDWIEZAITEM.get()) {
			// The reference to the held stack is taken before the hand is replaced, so its item
			// contents can still be read afterwards.
			pojemnik = entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY;
			{
				Entity _ent = entity;
				if (_ent instanceof LivingEntity _entity)
					_entity.setItemInHand(InteractionHand.MAIN_HAND, (new ItemStack(Blocks.AIR)).copy().copyWithCount((int) 1));
				if (_ent instanceof Player _player)
					_player.getInventory().setChanged();
			}
			// Spawning only happens on a server level, so on other levels the search below may
			// find nothing and no copy takes place.
			if (world instanceof ServerLevel _level) {
				SelvolorModEntities.LEOPARDWIEZA.get().spawn(_level, BlockPos.containing(x, y + 2, z), MobSpawnType.MOB_SUMMONED);
			}
			if (!world.getEntitiesOfClass(LeopardwiezaEntity.class, AABB.ofSize(new Vec3(x, y + 2, z), 1, 1, 1), e -> true).isEmpty()) {
				// Sorting by squared distance to the spawn point picks the closest match, which
				// may be an entity that was already inside the box.
				dupa = world.getEntitiesOfClass(LeopardwiezaEntity.class, AABB.ofSize(new Vec3(x, y + 2, z), 1, 1, 1), e -> true).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_x, _y, _z));
							}
						}.compareDistOf(x, y + 2, z)).findFirst().orElse(null);
				// The slot count is fixed at 27, and slot advances in step with index0.
				for (int index0 = 0; index0 < 27; index0++) {
					if (dupa.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null) instanceof IItemHandlerModifiable _modHandlerEnt)
						_modHandlerEnt.setStackInSlot((int) slot, (new Object() {
							public ItemStack getItemStack(int sltid, ItemStack _isc) {
								// A stack with no item handler yields EMPTY here, so each target
								// slot is set to an empty stack.
								IItemHandler _itemHandler = _isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null);
								if (_itemHandler != null)
									return _itemHandler.getStackInSlot(sltid).copy();
								return ItemStack.EMPTY;
							}
						}.getItemStack((int) (slot), pojemnik)).copy().copyWithCount((new Object() {
							public ItemStack getItemStack(int sltid, ItemStack _isc) {
								IItemHandler _itemHandler = _isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null);
								if (_itemHandler != null)
									return _itemHandler.getStackInSlot(sltid).copy();
								return ItemStack.EMPTY;
							}
						}.getItemStack((int) (slot), pojemnik)).getCount()));
					slot = slot + 1;
				}
			}
		}
	}
}
