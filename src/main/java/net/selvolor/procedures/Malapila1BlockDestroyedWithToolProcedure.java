/*
 * Drains a saw's tags after it breaks a block. Each call, independently, takes one "benzyna" with
 * chance 0.7 and one "olej" with chance 0.1, with no lower limit.
 */
package net.selvolor.procedures;

import net.minecraft.world.item.ItemStack;

public class Malapila1BlockDestroyedWithToolProcedure {
	public static void execute(ItemStack itemstack) {
		if (Math.random() < 0.7) {
			{
				double _setval = itemstack.m_41784_().m_128459_("benzyna") - 1;
				itemstack.m_41784_().m_128347_("benzyna", _setval);
			}
		}
		if (Math.random() < 0.1) {
			{
				double _setval = itemstack.m_41784_().m_128459_("olej") - 1;
				itemstack.m_41784_().m_128347_("olej", _setval);
			}
		}
	}
}
