/*
 * Builds an ammunition line for a status display. It reads field 3 of the ';'-separated
 * leopardinformacjezaawansowanegohelmu string from the entity's player-variables capability, or
 * from a fresh default PlayerVariables when the capability is absent. It then parses that field as
 * a number and shows it with its percentage of 2500.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.selvolor.network.SelvolorModVariables;

public class LeopardgetamunicjakarabinaProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String wejscie = "";
		String wynik = "";
		double srednik = 0;
		double iterator = 0;
		double kolumna = 0;
		double liczba = 0;
		kolumna = 3;
		wejscie = ((entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).leopardinformacjezaawansowanegohelmu);
		// Scanning starts at index 1, so the character at index 0 is never read. Fields are
		// counted by the ';' seen after it, so in "x1;2;3;40;" field 3 is "40".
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
		// Empty or unparsable field text parses to 0 instead of throwing.
		liczba = new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(wynik);
		// Example: "1250" gives "Ammo: 1250 (50%)", since 1250 / 2500 * 100 = 50.
		return ("Ammo: " + new DecimalFormat("##").format(liczba) + " (" + new DecimalFormat("##").format(liczba / 2500 * 100) + "%)");
	}
}
