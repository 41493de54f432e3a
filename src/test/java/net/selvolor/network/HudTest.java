/*
 * Renders the HUD after a tick with an AK_47 holding 12 rounds in hand and expects "Ammo: 12/30";
 * after another tick with an empty hand, it expects no line starting with Ammo.
 */
package net.selvolor.network;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.host.Host;
import net.selvolor.init.SelvolorModItems;

class HudTest {
	@Test
	void theWeaponHudShowsTheHeldGunsAmmunitionAndNothingWithAnEmptyHand() {
		Host host = Host.start();
		ItemStack ak = new ItemStack(SelvolorModItems.AK_47.get());
		ak.getOrCreateTag().putDouble("amunicja", 12);
		host.hold(ak);
		host.tick();
		assertTrue(host.client.renderGui().strings().contains("Ammo: 12/30"));
		host.hold(ItemStack.EMPTY);
		host.tick();
		assertFalse(host.client.renderGui().strings().stream().anyMatch(s -> s.startsWith("Ammo")));
	}
}
