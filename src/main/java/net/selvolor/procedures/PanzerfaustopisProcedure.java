/*
 * Returns a fixed stats line: damage 220 and reload 80, each formatted with DecimalFormat "##",
 * giving "DMG: 220 RLD: 80".
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

public class PanzerfaustopisProcedure {
	public static String execute() {
		double dmg = 0;
		double rld = 0;
		dmg = 220;
		rld = 80;
		return "\u00A77[DMG: " + new DecimalFormat(("##")).format(dmg) + " RLD: " + new DecimalFormat(("##")).format(rld) + "]";
	}
}
