/*
 * Reports a reload state from field 2 of the entity's ';'-separated
 * leopardinformacjezaawansowanegohelmu string. Two exact values map to fixed words, and any other
 * value becomes a bar of ▮ marks.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.selvolor.network.SelvolorModVariables;

public class LeopardgetprzeladowanieProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String wejscie = "";
		String wynik = "";
		double srednik = 0;
		double iterator = 0;
		double kolumna = 0;
		double liczba = 0;
		kolumna = 2;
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
		// These exact-match cases are checked before the bar is built, so exactly 140 never draws
		// 14 marks.
		if ((liczba) == 140) {
			return "Loaded";
		} else if (liczba == -1) {
			return "Out of ammo";
		}
		wynik = "";
		// One mark per full 10 units, truncated. Example: 75 gives seven marks, while anything
		// under 10, including unparsable text read as 0, gives an empty string.
		for (int index1 = 0; index1 < (int) (liczba / 10); index1++) {
			wynik = wynik + ("▮");
		}
		return wynik;
	}
}
