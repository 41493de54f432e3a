/*
 * Builds a fuel line. It reads field 6 of the entity's ';'-separated
 * leopardinformacjezaawansowanegohelmu string, parses it as a number, and shows it out of 5000
 * with a percentage.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.selvolor.network.SelvolorModVariables;

public class LeopardgetpaliwoProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String wejscie = "";
		String wynik = "";
		double srednik = 0;
		double iterator = 0;
		double kolumna = 0;
		double liczba = 0;
		kolumna = 6;
		wejscie = ((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).leopardinformacjezaawansowanegohelmu);
		// Scanning starts at index 1, so the character at index 0 is never read when counting ';'.
		iterator = 1;
		// collect the characters of the ';'-separated field number kolumna
		for (int index0 = 0; index0 < (int) (wejscie.length()); index0++) {
			if ((wejscie.substring((int) (iterator), (int) (iterator + 1))).equals(";")) {
				if (srednik == kolumna)
					break;
				srednik = srednik + 1;
			} else if (srednik == kolumna) {
				wynik = wynik + (wejscie.substring((int) (iterator), (int) (iterator + 1)));
			}
			iterator = iterator + 1;
		}
		liczba = new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(wynik);
		// The pattern "##.##" keeps up to two decimals, so 1234.567 prints as 1234.57. Example:
		// 2500 gives "Fuel: 2500/5000 (50%)". Unparsable text gives 0.
		return ("Fuel: " + new DecimalFormat("##.##").format(liczba) + "/5000 (" + new DecimalFormat("##").format(liczba / 5000 * 100) + "%)");
	}
}
