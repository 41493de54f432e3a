package net.selvolor.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.selvolor.entity.BrowningEntity;
import net.selvolor.entity.HeliEntity;
import net.selvolor.entity.HullEntity;
import net.selvolor.entity.LeopardkadlubEntity;
import net.selvolor.entity.LeopardwiezaEntity;
import net.selvolor.entity.TurretEntity;
import net.selvolor.init.SelvolorModItems;

/**
 * Right-clicking a vehicle with one of its rounds in the main hand loads one round into the
 * matching count and takes one item, up to the maximum its label shows. The click never boards.
 */
@Mod.EventBusSubscriber
public class ZaladujpojazdProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		if (event.getHand() == InteractionHand.MAIN_HAND && execute(event.getLevel(), event.getTarget(), event.getEntity())) {
			event.setCanceled(true);
			event.setCancellationResult(InteractionResult.SUCCESS);
		}
	}

	/**
	 * Returns whether the held item is one of the clicked vehicle's rounds.
	 */
	public static boolean execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return false;
		ItemStack pocisk = sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_;
		Item item = pocisk.m_41720_();
		// A turret loads the hull it sits on: the hull's tick fires and counts the shells.
		Entity pojazd = entity instanceof LeopardwiezaEntity || entity instanceof TurretEntity ? entity.m_20201_() : entity;
		String ilosc = "";
		double maks = 0;
		// The maxima are the vehicles' own labels: "APFSDS[n/20]" (Leopard3tiki), "HEAT[n/10]"
		// (Hulltiki2), "H. Rocket[n/16]", "Rocket[n/32]", "Cluster bomb[n/1]" (Tryboblezniczyhelikoptera)
		// and "[Ammo: n/200]" (BrowningOnEntityTickUpdate).
		if (pojazd instanceof LeopardkadlubEntity) {
			maks = 20;
			ilosc = item == SelvolorModItems.APCR_120.get() ? "apcr"
					: item == SelvolorModItems.AP_120.get() ? "ap" : item == SelvolorModItems.HEAT_120.get() ? "heat" : item == SelvolorModItems.HARM_120.get() ? "harm" : item == SelvolorModItems.FAPC.get() ? "fapc" : "";
		} else if (pojazd instanceof HullEntity) {
			maks = 10;
			ilosc = item == SelvolorModItems.APCR.get() ? "podkalibrowy_ilosc" : item == SelvolorModItems.HEAT.get() ? "kumulacyjny_ilosc" : "";
		} else if (pojazd instanceof HeliEntity) {
			maks = item == SelvolorModItems.RAKIETAHK.get() ? 16 : item == SelvolorModItems.RAKIETAH.get() ? 32 : 1;
			ilosc = item == SelvolorModItems.RAKIETAHK.get() ? "rakietyn" : item == SelvolorModItems.RAKIETAH.get() ? "rakiety" : item == SelvolorModItems.BOMBAWSKRZYNI.get() ? "bomba" : "";
		} else if (pojazd instanceof BrowningEntity) {
			maks = 200;
			ilosc = item == SelvolorModItems.BROWNINGAMMO.get() ? "amunicja" : "";
		}
		if (ilosc.isEmpty())
			return false;
		// The counts live in the server's persistent data; the client's stack follows the server's.
		if (!world.m_5776_()) {
			CompoundTag dane = pojazd.getPersistentData();
			// The cluster bomb is a flag: one bomb or none.
			double jest = ilosc.equals("bomba") ? (dane.m_128471_("bomba") ? 1 : 0) : dane.m_128459_(ilosc);
			if (jest < maks) {
				if (ilosc.equals("bomba"))
					dane.m_128379_("bomba", true);
				else
					dane.m_128347_(ilosc, jest + 1);
				pocisk.shrink(1);
			}
		}
		return true;
	}
}
