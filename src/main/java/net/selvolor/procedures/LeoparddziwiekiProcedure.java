/*
 * Holds a static execute method whose empty body does nothing.
 */
package net.selvolor.procedures;

public class LeoparddziwiekiProcedure {
	/**
	 * Calls return immediately with no side effects.
	 */
	public static void execute() {
	}
}
