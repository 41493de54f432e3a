/*
 * Moves one-shot hit flags from an entity's persistent data into a running total. Each wysadz flag
 * that is set is cleared, and its fixed amount is added to the double zniszczenia. Because a flag
 * is cleared as it is counted, it is scored once and adds nothing again until it is set anew.
 */
package net.selvolor.procedures;

import net.minecraft.world.entity.Entity;

public class NiszczenieczolgowProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A key that was never written reads as false, so an absent flag adds nothing. Example:
		// with wysadz1 and wysadz3 set and zniszczenia at 100, the call ends at 1100.
		if ((entity.getPersistentData().m_128471_("wysadz1"))) {
			entity.getPersistentData().m_128379_("wysadz1", (false));
			entity.getPersistentData().m_128347_("zniszczenia", ((entity.getPersistentData().m_128459_("zniszczenia")) + 800));
		}
		if ((entity.getPersistentData().m_128471_("wysadz2"))) {
			entity.getPersistentData().m_128379_("wysadz2", (false));
			entity.getPersistentData().m_128347_("zniszczenia", ((entity.getPersistentData().m_128459_("zniszczenia")) + 400));
		}
		if ((entity.getPersistentData().m_128471_("wysadz3"))) {
			entity.getPersistentData().m_128379_("wysadz3", (false));
			entity.getPersistentData().m_128347_("zniszczenia", ((entity.getPersistentData().m_128459_("zniszczenia")) + 200));
		}
		if ((entity.getPersistentData().m_128471_("wysadz4"))) {
			entity.getPersistentData().m_128379_("wysadz4", (false));
			entity.getPersistentData().m_128347_("zniszczenia", ((entity.getPersistentData().m_128459_("zniszczenia")) + 100));
		}
		if ((entity.getPersistentData().m_128471_("wysadz5"))) {
			entity.getPersistentData().m_128379_("wysadz5", (false));
			entity.getPersistentData().m_128347_("zniszczenia", ((entity.getPersistentData().m_128459_("zniszczenia")) + 50));
		}
		if ((entity.getPersistentData().m_128471_("wysadz69"))) {
			entity.getPersistentData().m_128379_("wysadz69", (false));
			// This is the largest single amount. If all ten flags are set in one call, the total
			// rises by 6260.
			entity.getPersistentData().m_128347_("zniszczenia", ((entity.getPersistentData().m_128459_("zniszczenia")) + 2000));
		}
		if ((entity.getPersistentData().m_128471_("wysadz669"))) {
			entity.getPersistentData().m_128379_("wysadz669", (false));
			entity.getPersistentData().m_128347_("zniszczenia", ((entity.getPersistentData().m_128459_("zniszczenia")) + 1000));
		}
		if ((entity.getPersistentData().m_128471_("wysadz6669"))) {
			entity.getPersistentData().m_128379_("wysadz6669", (false));
			entity.getPersistentData().m_128347_("zniszczenia", ((entity.getPersistentData().m_128459_("zniszczenia")) + 900));
		}
		if ((entity.getPersistentData().m_128471_("wysadz50000"))) {
			entity.getPersistentData().m_128379_("wysadz50000", (false));
			entity.getPersistentData().m_128347_("zniszczenia", ((entity.getPersistentData().m_128459_("zniszczenia")) + 10));
		}
		if ((entity.getPersistentData().m_128471_("wysadz22"))) {
			// Adds the same 800 as wysadz1, but the two flags are checked separately, so both
			// count when both are set.
			entity.getPersistentData().m_128379_("wysadz22", (false));
			entity.getPersistentData().m_128347_("zniszczenia", ((entity.getPersistentData().m_128459_("zniszczenia")) + 800));
		}
	}
}
