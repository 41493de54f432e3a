/*
 * Returns 1 only when lufa, zamek and magazynek all equal exactly 20, and 0 otherwise; values of
 * 20, 20 and 19 give 0.
 */
package net.selvolor.procedures;

import net.minecraft.world.item.ItemStack;

public class CzydrugipoziomProcedure {

	public static double execute(ItemStack itemstack) {
		if (itemstack.m_41784_().m_128459_("lufa") == 20 && itemstack.m_41784_().m_128459_("zamek") == 20 && itemstack.m_41784_().m_128459_("magazynek") == 20) {
			return 1;
		}
		return 0;
	}
}
