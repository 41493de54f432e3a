/*
 * Runs while the minigun screen is open, driven by the main-hand stack and the menu's slot map. It
 * first mirrors the held stack's "amunicja" and "energia" into wyswietlacz and wyswietlacz2 for
 * display. It closes the screen when the main hand holds neither minigun item. With MINIGUNOFF in
 * hand, each call moves at most one ammo item from slot 1 into the gun's "amunicja". It also moves
 * one unit of "energia" from an accumulator in slot 0 into the gun. The accumulator is then
 * renamed to show its remaining charge.
 */
package net.selvolor.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.selvolor.init.SelvolorModItems;
import net.selvolor.network.SelvolorModVariables;

public class MinigunguiWhileThisGUIIsOpenTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// przed holds the stack read from slot 0, and is reused below for the accumulator
		// transfer.
		ItemStack przed = ItemStack.EMPTY;
		{
			SelvolorModVariables.PlayerVariables _vars = entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables());
			_vars.wyswietlacz = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("amunicja");
			_vars.syncPlayerVariables(entity);
		}
		{
			SelvolorModVariables.PlayerVariables _vars = entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables());
			_vars.wyswietlacz2 = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("energia");
			_vars.syncPlayerVariables(entity);
		}
		// This check runs after the sync above, so the displayed values still come from whatever
		// is in hand when the screen closes.
		if (!((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == SelvolorModItems.MINIGUNOFF.get())
				&& !((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == SelvolorModItems.MINIGUNON.get())) {
			if (entity instanceof Player _player)
				_player.closeContainer();
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == SelvolorModItems.MINIGUNOFF.get()) {
			// Slot access works only when containerMenu is a Supplier whose value is a Map of
			// slots; otherwise ItemStack.EMPTY is used and nothing loads. Ammo 999 passes, since
			// 999 + 1 = 1000 is within the cap, but 1000 stops loading.
			if ((entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof Supplier _splr && _splr.get() instanceof Map _slt
					? ((Slot) _slt.get(1)).getItem()
					: ItemStack.EMPTY).getItem() == SelvolorModItems.MINIGUNAMMO.get()
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
							.getOrCreateTag().getDouble("amunicja") + 1 <= 1000) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
							.getOrCreateTag().getDouble("amunicja") + 1;
					(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putDouble("amunicja", _setval);
				}
				{
					// Removes exactly one item from slot 1 for each point of ammo added.
					// broadcastChanges pushes the new slot contents to the client.
					Object _slt = entity instanceof Player _plrSlot ? _plrSlot.containerMenu : null;
					if (_slt instanceof Supplier _splr && _splr.get() instanceof Map _slots) {
						((Slot) _slots.get(1)).remove(1);
						((Player) entity).containerMenu.broadcastChanges();
					}
				}
			}
			// Only the MINIGUNOFF branch reaches this read, so charging from slot 0 happens only
			// with that item in hand.
			przed = entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof Supplier _splr && _splr.get() instanceof Map _slt
					? ((Slot) _slt.get(0)).getItem()
					: ItemStack.EMPTY;
			// Transfers one unit per call, and only while the accumulator has charge above 0 and
			// the gun holds less than 1000. For example, an accumulator at 10 and a gun at 500
			// become 9 and 501.
			if (przed.getItem() == SelvolorModItems.ACCUMULATOR.get() && przed.getOrCreateTag().getDouble("energia") > 0
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
							.getOrCreateTag().getDouble("energia") < 1000) {
				{
					double _setval = przed.getOrCreateTag().getDouble("energia") - 1;
					przed.getOrCreateTag().putDouble("energia", _setval);
				}
				{
					double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
							.getOrCreateTag().getDouble("energia") + 1;
					(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putDouble("energia", _setval);
				}
				// The name shows the accumulator's charge against 2500, rounded by the "##"
				// pattern.
				przed.setHoverName(Component.literal("\u00A7fAccumulator(" + new java.text.DecimalFormat("##")
						.format(przed.getOrCreateTag().getDouble("energia")) + "/2500)"));
				{
					Object _slt = entity instanceof Player _plrSlot ? _plrSlot.containerMenu : null;
					if (_slt instanceof Supplier _splr && _splr.get() instanceof Map _slots) {
						// Writes back a copy forced to count 1, so slot 0 ends up holding a single
						// renamed accumulator carrying the updated tag.
						ItemStack _setstack = przed.copy();
						_setstack.setCount(1);
						((Slot) _slots.get(0)).set(_setstack);
						((Player) entity).containerMenu.broadcastChanges();
					}
				}
			}
		}
	}
}
