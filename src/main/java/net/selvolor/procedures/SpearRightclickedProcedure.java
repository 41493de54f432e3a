/*
 * Does nothing: execute takes no arguments and has an empty body.
 */
package net.selvolor.procedures;

public class SpearRightclickedProcedure {
	public static void execute() {
	}
}
