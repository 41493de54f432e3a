/*
 * Runs seven procedures in a fixed sequence at one position, passing each the same world and
 * coordinates; each call finishes before the next starts.
 */
package net.selvolor.procedures;

import net.minecraft.world.level.LevelAccessor;

public class FabrUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		FabrpolnocProcedure.execute(world, x, y, z);
		FabrpoludnieProcedure.execute(world, x, y, z);
		FabrzachodProcedure.execute(world, x, y, z);
		FabrwschodProcedure.execute(world, x, y, z);
		Duzyfabrykator1Procedure.execute(world, x, y, z);
		Duzyfabrykator2Procedure.execute(world, x, y, z);
		DuzyfabrykatorpozycjetikiProcedure.execute(world, x, y, z);
	}
}
