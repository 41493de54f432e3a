/*
 * Draws a ten-segment gauge from field 10 of the entity's ';'-separated
 * leopardinformacjezaawansowanegohelmu string. Filled segments are red and the rest white.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.selvolor.network.SelvolorModVariables;

public class LeopardgetpredkoscProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String wejscie = "";
		String wynik = "";
		double srednik = 0;
		double iterator = 0;
		double kolumna = 0;
		double liczba = 0;
		kolumna = 10;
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
		// Taking the absolute value makes negative readings draw the same gauge as positive ones.
		liczba = Math.abs(new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(wynik));
		// Scales the reading so that 700 maps to 10 segments. Example: 210 becomes 3.
		liczba = liczba / 700 * 10;
		wynik = "";
		// "§4" and "§f" are Minecraft colour codes for dark red and white. With 3.0 the gauge is
		// three red and seven white segments.
		for (int index1 = 0; index1 < (int) (Math.round(liczba)); index1++) {
			wynik = wynik + ("§4▮");
		}
		// A reading above 700 makes 10 - liczba negative, so no white segments are drawn and the
		// red ones exceed ten.
		for (int index2 = 0; index2 < (int) (Math.round(10 - liczba)); index2++) {
			wynik = wynik + ("§f▮");
		}
		return wynik;
	}
}
