/*
 * Takes the stack out of slot 16 of the player's f_36096_ container and returns it to the player
 * via ItemHandlerHelper. It also stores false under "m4a1_jest" on the stack from m_21205_. A
 * fresh Blocks.f_50016_ stack fills the slot before the old one is given. "dzwiek_zakladania" is
 * set to true at the end.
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

public class Oddajmp40Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		ItemStack karabin = ItemStack.f_41583_;
		(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("m4a1_jest", false);
		// This must run before the slot is replaced so the old stack is kept. If f_36096_ is not a
		// Supplier of a Map, karabin stays ItemStack.f_41583_.
		karabin = ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _slc ? (_slc.get() instanceof Map _slt ? ((Slot) _slt.get(16)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_);
		if (entity instanceof Player _entity && _entity.f_36096_ instanceof Supplier _slc && _slc.get() instanceof Map _slt) {
			ItemStack _setstack = new ItemStack(Blocks.f_50016_);
			_setstack.m_41764_(1);
			((Slot) _slt.get(16)).m_5852_(_setstack);
			_entity.f_36096_.m_38946_();
		}
		if (entity instanceof Player _plr) {
			ItemStack _stktoadd = karabin;
			_stktoadd.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_plr, _stktoadd);
		}
		(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("dzwiek_zakladania", true);
	}
}
