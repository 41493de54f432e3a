/*
 * Takes the stack out of slot 13 of the player's f_36096_ container and returns it to the player
 * via ItemHandlerHelper. It also writes false under "spas_jest" on the stack from m_21205_. The
 * slot is refilled with a fresh Blocks.f_50016_ stack first. "dzwiek_zakladania" is set to true at
 * the end.
 */
package net.selvolor.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;

public class OddajspasProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		ItemStack spas = ItemStack.f_41583_;
		(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("spas_jest", false);
		// The slot is read before it is overwritten, so spas holds the old stack. Any container
		// that is not a Supplier of a Map gives ItemStack.f_41583_.
		spas = ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _slc ? (_slc.get() instanceof Map _slt ? ((Slot) _slt.get(13)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_);
		if (entity instanceof Player _entity && _entity.f_36096_ instanceof Supplier _slc && _slc.get() instanceof Map _slt) {
			ItemStack _setstack = new ItemStack(Blocks.f_50016_);
			_setstack.m_41764_(1);
			((Slot) _slt.get(13)).m_5852_(_setstack);
			_entity.f_36096_.m_38946_();
		}
		if (entity instanceof Player _plr) {
			ItemStack _stktoadd = spas;
			_stktoadd.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_plr, _stktoadd);
		}
		(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("dzwiek_zakladania", true);
	}
}
