/*
 * Advances an engine start or stop sequence stored in an entity's persistent data and renders its
 * progress as a bar string in "bar", on the server only. While "wlaczanie" is set, each call
 * counts "zapalanie" up to 75, then flips "wlaczony", resets "zapalanie" and "paliwo_pobieranie",
 * and ends the sequence.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class TigertikikolejneProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			if (entity.getPersistentData().getDouble("benzyna") > 0) {
				if (entity.getPersistentData().getBoolean("wlaczanie")) {
					// The bar is reset to its opening bracket on each call and then rebuilt, so
					// segments do not pile up across calls.
					entity.getPersistentData().putString("bar", "\u00A7l\u00A7f[");
					entity.getPersistentData().putDouble("zapalanie", (entity.getPersistentData().getDouble("zapalanie") + 1));
					// The 75th call finishes the sequence, and the bar in that same call is drawn
					// from the new state with "zapalanie" back at 0.
					if (entity.getPersistentData().getDouble("zapalanie") >= 75) {
						entity.getPersistentData().putBoolean("wlaczanie", false);
						entity.getPersistentData().putDouble("zapalanie", 0);
						if (entity.getPersistentData().getBoolean("wlaczony")) {
							entity.getPersistentData().putBoolean("wlaczony", false);
							entity.getPersistentData().putDouble("paliwo_pobieranie", 0);
						} else {
							entity.getPersistentData().putBoolean("wlaczony", true);
							entity.getPersistentData().putDouble("paliwo_pobieranie", 0);
						}
					}
					// While running, the sequence is a shutdown: green segments shrink from 10 as
					// "zapalanie" grows.
					if (entity.getPersistentData().getBoolean("wlaczony")) {
						{
							for (int index1 = 0; index1 < (int) Math.round(((75 - entity.getPersistentData().getDouble("zapalanie")) / 75) * 10); index1++) {
								entity.getPersistentData().putString("bar", entity.getPersistentData().getString("bar") + "\u00A7a\u00A7l\u25AE");
							}
						}
						{
							// The white count is round(zapalanie/75 * 10), so "zapalanie" 30 gives
							// 4 white after 6 green.
							for (int index2 = 0; index2 < (int) Math.round((entity.getPersistentData().getDouble("zapalanie") / 75) * 10); index2++) {
								entity.getPersistentData().putString("bar", entity.getPersistentData().getString("bar") + "\u00A7f\u00A7l\u25AE");
							}
						}
						entity.getPersistentData().putString("bar", entity.getPersistentData().getString("bar") + "\u00A7l\u00A7f]");
					} else {
						{
							// While off, the sequence is a start-up: "zapalanie" 30 gives
							// round(30/7.5) = 4 green and then 6 white.
							for (int index3 = 0; index3 < (int) Math.round((entity.getPersistentData().getDouble("zapalanie") / 75) * 10); index3++) {
								entity.getPersistentData().putString("bar", entity.getPersistentData().getString("bar") + "\u00A7a\u00A7l\u25AE");
							}
						}
						{
							for (int index4 = 0; index4 < (int) Math.round(((75 - entity.getPersistentData().getDouble("zapalanie")) / 75) * 10); index4++) {
								entity.getPersistentData().putString("bar", entity.getPersistentData().getString("bar") + "\u00A7f\u00A7l\u25AE");
							}
						}
						entity.getPersistentData().putString("bar", entity.getPersistentData().getString("bar") + "\u00A7l\u00A7f]");
					}
				} else {
					// With no sequence in progress the bar is emptied, which hides it.
					entity.getPersistentData().putString("bar", "");
				}
			} else {
				// With no fuel, a pending start or stop is cancelled, and "zapalanie" and "bar"
				// are left as they were.
				entity.getPersistentData().putBoolean("wlaczanie", false);
			}
		}
	}
}
