/*
 * Builds a damage line from field 1 of the entity's ';'-separated
 * leopardinformacjezaawansowanegohelmu string. It shows the field's text followed by its
 * percentage of 6000.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.selvolor.network.SelvolorModVariables;

public class LeopardgetzniszczeniaProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String wejscie = "";
		String wynik = "";
		double srednik = 0;
		double iterator = 0;
		double kolumna = 0;
		double liczba = 0;
		kolumna = 1;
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
		// The raw field text is shown, not the parsed number. So "3000" gives "3000 (50%)", while
		// unparsable text appears as-is beside "0%".
		return (wynik + " (" + new DecimalFormat("##").format(liczba / 6000 * 100) + "%)");
	}
}
