/*
 * Reads the player-variable string leopardinformacjezaawansowanegohelmu and extracts the
 * ';'-separated field whose index is kolumna. The field is parsed as a number, and the codes 1 to
 * 5 each return a new entity of a different ammunition type, created in the given world. Any other
 * value, or a world that is not a Level, returns null.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.selvolor.entity.Apcr120fabrykatorEntity;
import net.selvolor.entity.ApfsdsfabrykatorEntity;
import net.selvolor.entity.Heat120fabrykatorEntity;
import net.selvolor.entity.HeatfsfabrykatorEntity;
import net.selvolor.entity.SrutprezentacjaEntity;
import net.selvolor.init.SelvolorModEntities;
import net.selvolor.network.SelvolorModVariables;

public class LeopardzaawansowanyamunicjaProcedure {
	public static Entity execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return null;
		String wejscie = "";
		String wynik = "";
		double srednik = 0;
		double iterator = 0;
		double liczba = 0;
		double kolumna = 0;
		kolumna = 4;
		wejscie = (entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables())).leopardinformacjezaawansowanegohelmu;
		// Scanning starts at index 1, and srednik counts the separators passed; characters are
		// kept only while that count equals kolumna, and the next separator ends the scan. For
		// "0;1;2;3;4;5" the field "4" is collected, the ';' after it breaks the loop, and the
		// result is HeatfsfabrykatorEntity.
		iterator = 1;
		// Collect the characters of the ';'-separated field with index "kolumna"
		for (int index0 = 0; index0 < (int) (wejscie.length()); index0++) {
			if (wejscie.substring((int) iterator, (int) (iterator + 1)).equals(";")) {
				if (srednik == kolumna) {
					break;
				}
				srednik = srednik + 1;
			} else {
				if (srednik == kolumna) {
					wynik = wynik + wejscie.substring((int) iterator, (int) (iterator + 1));
				}
			}
			iterator = iterator + 1;
		}
		// A parse failure, including an empty field, yields 0, which matches no case and so
		// returns null.
		liczba = new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(wynik);
		if (liczba == 1) {
			return world instanceof Level _level ? new ApfsdsfabrykatorEntity(SelvolorModEntities.APFSDSFABRYKATOR.get(), _level) : null;
		} else if (liczba == 2) {
			return world instanceof Level _level ? new Heat120fabrykatorEntity(SelvolorModEntities.HEAT_120FABRYKATOR.get(), _level) : null;
		} else if (liczba == 3) {
			return world instanceof Level _level ? new Apcr120fabrykatorEntity(SelvolorModEntities.APCR_120FABRYKATOR.get(), _level) : null;
		} else if (liczba == 4) {
			return world instanceof Level _level ? new HeatfsfabrykatorEntity(SelvolorModEntities.HEATFSFABRYKATOR.get(), _level) : null;
		} else if (liczba == 5) {
			return world instanceof Level _level ? new SrutprezentacjaEntity(SelvolorModEntities.SRUTPREZENTACJA.get(), _level) : null;
		}
		return null;
	}
}
