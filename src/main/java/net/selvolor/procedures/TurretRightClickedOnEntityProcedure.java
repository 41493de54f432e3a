/*
 * Provides an execute method that takes no arguments and does nothing.
 */
package net.selvolor.procedures;

public class TurretRightClickedOnEntityProcedure {
	public static void execute() {
	}
}
