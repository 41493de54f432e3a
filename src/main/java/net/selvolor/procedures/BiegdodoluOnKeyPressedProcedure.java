package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;
import net.selvolor.entity.HeliEntity;
import net.selvolor.entity.HullEntity;
import net.selvolor.entity.LeopardkadlubEntity;

public class BiegdodoluOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Sets zmniejszaj while the key is held over a HeliEntity; on a tank hull, shifts the gear one step
		// within gears 1 to 3.
		if (entity.m_20159_() && (entity.m_20201_() instanceof HeliEntity)) {
			entity.m_20201_().getPersistentData().m_128379_("zmniejszaj", (true));
		}
		if (entity.m_20159_() && (entity.m_20201_() instanceof LeopardkadlubEntity || entity.m_20201_() instanceof HullEntity)
				&& entity.m_20201_().getPersistentData().m_128459_("bieg") > 1) {
			entity.m_20201_().getPersistentData().m_128347_("bieg", entity.m_20201_().getPersistentData().m_128459_("bieg") - 1);
		}
	}
}
