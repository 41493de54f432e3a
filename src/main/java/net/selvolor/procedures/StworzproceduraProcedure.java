/*
 * Reads a copy of slot 16 from the item-handler capability of the block entity at x, y, z, and
 * treats the item in it as a recipe that selects which crafting procedure runs at the same
 * position. Each recipe item maps to exactly one procedure, and the checks compare item identity
 * only. When called for the same position as the ammo dispatcher, the two read different slots (16
 * here, 17 there) of the same container. Because every test is a separate if and no item appears
 * twice, at most one procedure runs per call.
 */
package net.selvolor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.selvolor.init.SelvolorModBlocks;
import net.selvolor.init.SelvolorModItems;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;

public class StworzproceduraProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		ItemStack stackC = ItemStack.EMPTY;
		// The slot is copied once up front, so if a called procedure consumes or replaces the
		// recipe, that cannot start a second craft in the same call.
		stackC = (new Object() {
			public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
				if (world.getBlockEntity(pos) != null) {
					// A null side asks for the block entity's general item handler, and
					// orElse(null) reduces a missing capability to the null check below.
					IItemHandler itemHandler = world.getBlockEntity(pos).getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null);
					if (itemHandler != null)
						return itemHandler.getStackInSlot(slotid).copy();
				}
				// If there is no block entity or it exposes no item handler, the stack is
				// empty and nothing is crafted.
				return ItemStack.EMPTY;
			}
		}.getItemStack(world, BlockPos.containing(x, y, z), (int) (16)));
		// Weapon recipes come first, then explosives, armor, vehicle parts and tools, but the
		// order does not matter, since no two conditions can match the same item.
		if (stackC.getItem() == SelvolorModItems.AK_47RECP.get()) {
			Stworzak47Procedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.COLT_1911RECP.get()) {
			Stworzcolt1911Procedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.SPAS_12RECP.get()) {
			StworzspasaProcedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.MP_40RECP.get()) {
			Stworzmp40Procedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.ROCKETLAUNCHERRECP.get()) {
			StworzrakietniceProcedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.DOUBLEBARRELSHOTGUNRECP.get()) {
			StworzdoublebarrelProcedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.MINIGUNRECP.get()) {
			StworzminigunProcedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.GERMANGRANADERECP.get()) {
			StworzgermangranadeProcedure.execute(world, x, y, z);
		}
		// The landmine recipe is registered as a block, so its item form from asItem() is what can
		// match the stack's item.
		if (stackC.getItem() == ((Block) SelvolorModBlocks.LANDMINERECP.get()).asItem()) {
			StworzlandmineProcedure.execute(world, x, y, z);
		}
		// The anti-tank mine recipe is also a block and is matched the same way through its item
		// form.
		if (stackC.getItem() == ((Block) SelvolorModBlocks.ANTITANKMINERECP.get()).asItem()) {
			StworzantitankmineProcedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.BARRET_50RECP.get()) {
			StworzbarretProcedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.M_4A_1RECP.get()) {
			Stworzm4a1Procedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.CROSSBOWRECP.get()) {
			StworzkuszeProcedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.GRANADERECP.get()) {
			StworzgranadeProcedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.AA_12RECP.get()) {
			Stworzaa12Procedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.DEAGLERECP.get()) {
			StworzdeaglaProcedure.execute(world, x, y, z);
		}
		// Each heavy suit piece has its own recipe item and its own procedure, so the helmet,
		// chestplate, leggings and boots are crafted one at a time.
		if (stackC.getItem() == SelvolorModItems.HEAVYSUITRECP_HELMET.get()) {
			StworzciezkihelmProcedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.HEAVYSUITRECP_CHESTPLATE.get()) {
			StworzciezkaklateProcedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.HEAVYSUITRECP_LEGGINGS.get()) {
			StworzspodnieProcedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.HEAVYSUITRECP_BOOTS.get()) {
			StworzciezkiebutyProcedure.execute(world, x, y, z);
		}
		// The two vest recipes, BULLETPROOFCRAFT_CHESTPLATE and BULLETPROOFLRECP_CHESTPLATE,
		// differ by a single letter, yet each leads to a different vest procedure, so a swap here
		// would craft the wrong vest.
		if (stackC.getItem() == SelvolorModItems.BULLETPROOFCRAFT_CHESTPLATE.get()) {
			StworzciezkakamizelkeProcedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.BULLETPROOFLRECP_CHESTPLATE.get()) {
			StworzlekkakamizelkeProcedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.HEATRECP.get()) {
			StworzheatProcedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.APCERRECP.get()) {
			StworzapcrProcedure.execute(world, x, y, z);
		}
		// The hull and turret recipes (KADLUBRECP, WIEZARECP) each craft one vehicle part.
		if (stackC.getItem() == SelvolorModItems.KADLUBRECP.get()) {
			StwozkadlubProcedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.WIEZARECP.get()) {
			StworzwiezeProcedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.WRENCHRECP.get()) {
			StworzkluczProcedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.WELINGTORCHRECP.get()) {
			StworzpistoletSPAWALNICZYProcedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.AWPRECP.get()) {
			StworzawpProcedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.PANZERFAUSTRECP.get()) {
			StworzpanzerfaustaProcedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.THOMPSONRECP.get()) {
			StworzthompsonProcedure.execute(world, x, y, z);
		}
		if (stackC.getItem() == SelvolorModItems.GLOCK_17RECP.get()) {
			StworzglockaProcedure.execute(world, x, y, z);
		}
		// PILARECP is the last case; a recipe item not listed in any condition leaves the block
		// unchanged.
		if (stackC.getItem() == SelvolorModItems.PILARECP.get()) {
			StworzpileProcedure.execute(world, x, y, z);
		}
	}
}
