/*
 * Holds a parameterless execute method whose body is empty, so calling it changes nothing.
 */
package net.selvolor.procedures;

public class BpRightclickedProcedure {
	public static void execute() {
	}
}
