/*
 * Runs an engine start/stop sequence for a vehicle through its persistent data, only while
 * world.m_5776_() is false. While benzyna is above zero and wlaczanie is set, zapalanie counts to
 * 35 and the bar string is rebuilt on each call. At 35, wlaczony is toggled; a start happens only
 * when no key is required or a matching key is found. Without fuel, wlaczanie is cleared, and each
 * call then copies wlaczony and bomba into HeliEntity's synced data.
 */
package net.selvolor.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;
import net.selvolor.entity.HeliEntity;

public class Helitiki3Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean czy_kluczyk_pasuje = false;
		ItemStack kluczyk = ItemStack.f_41583_;
		if (!world.m_5776_()) {
			if (entity.getPersistentData().m_128459_("benzyna") > 0) {
				if (entity.getPersistentData().m_128471_("wlaczanie")) {
					// bar restarts from its opening bracket on each call and is rebuilt below, so
					// it always matches the current zapalanie.
					entity.getPersistentData().m_128359_("bar", "§l§f[");
					entity.getPersistentData().m_128347_("zapalanie", (entity.getPersistentData().m_128459_("zapalanie") + 1));
					// At 35, wlaczanie and zapalanie reset and then the engine flips state.
					// Stopping needs no key and also clears paliwo_pobieranie and swiatla.
					if (entity.getPersistentData().m_128459_("zapalanie") >= 35) {
						entity.getPersistentData().m_128379_("wlaczanie", false);
						entity.getPersistentData().m_128347_("zapalanie", 0);
						if (entity.getPersistentData().m_128471_("wlaczony")) {
							entity.getPersistentData().m_128379_("wlaczony", false);
							entity.getPersistentData().m_128347_("paliwo_pobieranie", 0);
							entity.getPersistentData().m_128379_("swiatla", false);
						} else {
							// An inventory is searched only when m_146895_() returns a Player;
							// kluczyk ends up holding the last slot that was checked.
							if (entity.m_146895_() instanceof Player) {
								// Look for a key whose password matches this vehicle
								AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
								entity.m_146895_().getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
								if (_iitemhandlerref.get() != null)
									for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
										ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).m_41777_();
										kluczyk = itemstackiterator;
										// Each slot is tested for membership in the key tag. The
										// stacks are copies, so the inventory is not changed.
										if (ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("minebikes:key"))).contains(kluczyk.m_41720_())
												&& (kluczyk.m_41784_().m_128461_("haslo")).equals(entity.getPersistentData().m_128461_("haslo"))) {
											czy_kluczyk_pasuje = true;
											break;
										}
									}
							}
							// A key is required only when the vehicle's haslo is non-empty and
							// minebikes is loaded. Otherwise, or when a key matches, the engine
							// starts. A failed start sends the message while wlaczanie is already
							// cleared, so ignition has to begin again.
							if (!entity.getPersistentData().m_128461_("haslo").isEmpty() && !czy_kluczyk_pasuje && ModList.get().isLoaded("minebikes")) {
								if (entity.m_146895_() instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("§4You don't have a key capable of starting this vehicle"), false);
							} else {
								entity.getPersistentData().m_128379_("wlaczony", true);
								entity.getPersistentData().m_128347_("paliwo_pobieranie", 0);
							}
						}
					}
					// Build the ignition progress bar
					if (entity.getPersistentData().m_128471_("wlaczony")) {
						// While running, green shrinks as zapalanie rises: round((35 -
						// zapalanie)/35*10) green cells, then round(zapalanie/35*10) white.
						// Zapalanie 14 gives 6 green and 4 white, and for whole-number zapalanie
						// the two counts always total 10. Right after a start zapalanie is 0, so
						// the bar shows 10 green.
						for (int index0 = 0; index0 < (int) Math.round((35 - entity.getPersistentData().m_128459_("zapalanie")) / 35 * 10); index0++) {
							entity.getPersistentData().m_128359_("bar", entity.getPersistentData().m_128461_("bar") + "§a§l▮");
						}
						for (int index1 = 0; index1 < (int) Math.round(entity.getPersistentData().m_128459_("zapalanie") / 35 * 10); index1++) {
							entity.getPersistentData().m_128359_("bar", entity.getPersistentData().m_128461_("bar") + "§f§l▮");
						}
						entity.getPersistentData().m_128359_("bar", entity.getPersistentData().m_128461_("bar") + "§l§f]");
					} else {
						// While off, the proportions are swapped, so green grows toward 10 as
						// zapalanie nears 35.
						for (int index2 = 0; index2 < (int) Math.round(entity.getPersistentData().m_128459_("zapalanie") / 35 * 10); index2++) {
							entity.getPersistentData().m_128359_("bar", entity.getPersistentData().m_128461_("bar") + "§a§l▮");
						}
						for (int index3 = 0; index3 < (int) Math.round((35 - entity.getPersistentData().m_128459_("zapalanie")) / 35 * 10); index3++) {
							entity.getPersistentData().m_128359_("bar", entity.getPersistentData().m_128461_("bar") + "§f§l▮");
						}
						entity.getPersistentData().m_128359_("bar", entity.getPersistentData().m_128461_("bar") + "§l§f]");
					}
				} else {
					// Emptied so that no bar remains once ignition is not in progress.
					entity.getPersistentData().m_128359_("bar", "");
				}
			} else {
				entity.getPersistentData().m_128379_("wlaczanie", false);
			}
			if (entity.getPersistentData().m_128471_("wlaczony")) {
				// The synced flags are rewritten on every call, whether or not they changed.
				if (entity instanceof HeliEntity animatable)
					animatable.m_20088_().m_135381_(HeliEntity.DATA_dziala, true);
			} else {
				if (entity instanceof HeliEntity animatable)
					animatable.m_20088_().m_135381_(HeliEntity.DATA_dziala, false);
			}
			if (entity.getPersistentData().m_128471_("bomba")) {
				if (entity instanceof HeliEntity animatable)
					animatable.m_20088_().m_135381_(HeliEntity.DATA_bomba, true);
			} else {
				if (entity instanceof HeliEntity animatable)
					animatable.m_20088_().m_135381_(HeliEntity.DATA_bomba, false);
			}
		}
	}
}
