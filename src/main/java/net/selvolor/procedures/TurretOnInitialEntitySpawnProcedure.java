/*
 * Provides an execute method that takes no arguments and does nothing.
 */
package net.selvolor.procedures;

public class TurretOnInitialEntitySpawnProcedure {
	public static void execute() {
	}
}
