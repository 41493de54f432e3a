package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.selvolor.entity.HeliEntity;
import net.selvolor.entity.HullEntity;
import net.selvolor.entity.LeopardkadlubEntity;

public class RodzajpociskuProcedure {
	/**
	 * Steps the root vehicle's "rodzaj_pocisku" by krok through the types its fire code reads
	 * (Leopard 1-5, Tiger 1-2, helicopter 1-4), wrapping at both ends. Returns whether the entity
	 * rides one of these vehicles.
	 */
	public static boolean execute(Entity entity, double krok) {
		if (entity == null || !entity.m_20159_())
			return false;
		Entity pojazd = entity.m_20201_();
		double rodzaje = pojazd instanceof LeopardkadlubEntity ? 5 : pojazd instanceof HullEntity ? 2 : pojazd instanceof HeliEntity ? 4 : 0;
		if (rodzaje == 0)
			return false;
		// The key runs on both sides; the type lives in the server's persistent data, which the
		// client copy of the vehicle never gets, so only the server steps it.
		if (!pojazd.m_9236_().m_5776_()) {
			double rodzaj = pojazd.getPersistentData().m_128459_("rodzaj_pocisku") + krok;
			if (rodzaj > rodzaje)
				rodzaj = 1;
			if (rodzaj < 1)
				rodzaj = rodzaje;
			pojazd.getPersistentData().m_128347_("rodzaj_pocisku", rodzaj);
		}
		return true;
	}
}
