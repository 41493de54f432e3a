package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;

public class LewopociskOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// In a Leopard, a Tiger or the helicopter: the vehicle's previous ammo type. Elsewhere: the held
		// item's type, as before (the backpack).
		if (!RodzajpociskuProcedure.execute(entity, -1))
			AmunicjawlewoProcedure.execute(entity);
	}
}
