/*
 * Declares a static no-argument execute method whose empty body performs no action when called.
 */
package net.selvolor.procedures;

public class PlasmalighteroffItemInHandTickProcedure {
	public static void execute() {

	}
}
