/*
 * Reports the turret lock state from field 9 of the entity's ';'-separated
 * leopardinformacjezaawansowanegohelmu string, parsed as a number and shown as locked or unlocked.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.selvolor.network.SelvolorModVariables;

public class LeopardgetwiezaodblokowanaProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String wejscie = "";
		String wynik = "";
		double srednik = 0;
		double iterator = 0;
		double kolumna = 0;
		double liczba = 0;
		kolumna = 9;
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
		// Only a value of exactly 1 counts as unlocked. Any other number, empty text or unparsable
		// text (read as 0) gives "Turret: locked".
		if ((liczba) == 1) {
			return "Turret: unlocked";
		}
		return "Turret: locked";
	}
}
