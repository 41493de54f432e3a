/*
 * Refreshes the vehicle's status each call, and acts only when m_5776_ is false. It writes a label
 * such as "APFSDS[7/20]" into "napis" for the selected "rodzaj_pocisku", sets "przeladowanie" to
 * -1 when that type's counter is 0, and emits idle particles when "wlaczony" is set and no
 * movement flag is. It runs LeopardkarabinProcedure while "strzelaj" is set, and copies a
 * semicolon-separated status string into the capability of a Player found at the end of the
 * m_146895_ chain.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.selvolor.network.SelvolorModVariables;

public class Leopard3tikiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			// DecimalFormat("##") rounds the stored double to a whole number, so 7.0 becomes "7"
			// and the label is "APFSDS[7/20]". The "/20" is fixed text and is not read from any
			// stored value.
			if (entity.getPersistentData().m_128459_("rodzaj_pocisku") == 1) {
				entity.getPersistentData().m_128359_("napis", ("APFSDS[" + new DecimalFormat("##").format(entity.getPersistentData().m_128459_("apcr")) + "/20]"));
				if (entity.getPersistentData().m_128459_("apcr") == 0) {
					// The -1 set here is overwritten with 0 by Leopard2tikiProcedure on the next
					// successful shot. Between shots, the HUD string below carries whichever value
					// is current.
					entity.getPersistentData().m_128347_("przeladowanie", -1);
				}
			}
			if (entity.getPersistentData().m_128459_("rodzaj_pocisku") == 2) {
				entity.getPersistentData().m_128359_("napis", ("HEAT[" + new DecimalFormat("##").format(entity.getPersistentData().m_128459_("heat")) + "/20]"));
				if (entity.getPersistentData().m_128459_("heat") == 0) {
					entity.getPersistentData().m_128347_("przeladowanie", -1);
				}
			}
			if (entity.getPersistentData().m_128459_("rodzaj_pocisku") == 3) {
				entity.getPersistentData().m_128359_("napis", ("APCR[" + new DecimalFormat("##").format(entity.getPersistentData().m_128459_("ap")) + "/20]"));
				if (entity.getPersistentData().m_128459_("ap") == 0) {
					entity.getPersistentData().m_128347_("przeladowanie", -1);
				}
			}
			if (entity.getPersistentData().m_128459_("rodzaj_pocisku") == 4) {
				entity.getPersistentData().m_128359_("napis", ("HEATFS[" + new DecimalFormat("##").format(entity.getPersistentData().m_128459_("harm")) + "/20]"));
				if (entity.getPersistentData().m_128459_("harm") == 0) {
					entity.getPersistentData().m_128347_("przeladowanie", -1);
				}
			}
			if (entity.getPersistentData().m_128459_("rodzaj_pocisku") == 5) {
				entity.getPersistentData().m_128359_("napis", ("FAPC[" + new DecimalFormat("##").format(entity.getPersistentData().m_128459_("fapc")) + "/20]"));
				if (entity.getPersistentData().m_128459_("fapc") == 0) {
					entity.getPersistentData().m_128347_("przeladowanie", -1);
				}
			}
			// Idle effects need the engine flag "wlaczony" and all four of "przod", "tyl", "lewo"
			// and "prawo" false. Any movement input suppresses them.
			if (entity.getPersistentData().m_128471_("wlaczony") && (!entity.getPersistentData().m_128471_("przod")) && (!entity.getPersistentData().m_128471_("tyl"))
					&& (!entity.getPersistentData().m_128471_("lewo")) && (!entity.getPersistentData().m_128471_("prawo"))) {
				// Both emitters sit 3.62 blocks out at yaw - 77 and yaw + 255 degrees, and 1.9
				// blocks up plus sin of m_146909_. At yaw 0 this gives roughly (+0.81, -3.53) and
				// (-0.94, -3.50) in x and z. The count scales with damage, so "zniszczenia" = 3400
				// gives floor(3400 / 170) = 20 particles per point.
				if (Math.random() < 0.8 && entity.getPersistentData().m_128459_("zniszczenia") > 3000) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123744_, entity.m_20185_() + (Math.cos(Math.toRadians(entity.m_146908_() + -77)) * 3.62), entity.m_20186_() + Math.sin(Math.toRadians(entity.m_146909_())) + 1.9,
								entity.m_20189_() + (Math.sin(Math.toRadians(entity.m_146908_() + -77)) * 3.62), (int) Math.floor((entity.getPersistentData().m_128459_("zniszczenia") / 170)), 0, 0.1, 0, 0.025);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123744_, entity.m_20185_() + (Math.cos(Math.toRadians(entity.m_146908_() + 255)) * 3.62), entity.m_20186_() + Math.sin(Math.toRadians(entity.m_146909_())) + 1.9,
								entity.m_20189_() + (Math.sin(Math.toRadians(entity.m_146908_() + 255)) * 3.62), (int) Math.floor((entity.getPersistentData().m_128459_("zniszczenia") / 170)), 0, 0.1, 0, 0.025);
				}
				// Rolls independently of the 0.8 roll above, using a different particle type with
				// a larger vertical spread of 0.4 at the same two points.
				if (Math.random() < 0.7) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123777_, entity.m_20185_() + (Math.cos(Math.toRadians(entity.m_146908_() + -77)) * 3.62), entity.m_20186_() + Math.sin(Math.toRadians(entity.m_146909_())) + 1.9,
								entity.m_20189_() + (Math.sin(Math.toRadians(entity.m_146908_() + -77)) * 3.62), (int) (1 * Math.random()), 0, 0.4, 0, 0.025);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123777_, entity.m_20185_() + (Math.cos(Math.toRadians(entity.m_146908_() + 255)) * 3.62), entity.m_20186_() + Math.sin(Math.toRadians(entity.m_146909_())) + 1.9,
								entity.m_20189_() + (Math.sin(Math.toRadians(entity.m_146908_() + 255)) * 3.62), (int) (1 * Math.random()), 0, 0.4, 0, 0.025);
				}
			}
			// LeopardkarabinProcedure is called on every pass for as long as "strzelaj" stays
			// true. Nothing here clears that flag.
			if (entity.getPersistentData().m_128471_("strzelaj")) {
				LeopardkarabinProcedure.execute(world, x, y, z, entity);
			}
			if (entity.m_20160_() && entity.m_146895_().m_20160_() && (entity.m_146895_().m_146895_() instanceof Player)) {
				// Fields are separated by ";", with an empty first field and a trailing ";". The
				// third field is 6000 - "zniszczenia", so 1500 gives "4500.0" because the values
				// are doubles. The boolean flags are written as 1 or 0.
				String informacje = ("" + ";" + entity.getPersistentData().m_128461_("napis") + ";" + (6000 - entity.getPersistentData().m_128459_("zniszczenia")) + ";"
						+ entity.getPersistentData().m_128459_("przeladowanie") + ";" + entity.getPersistentData().m_128459_("ammo") + ";" + entity.getPersistentData().m_128459_("rodzaj_pocisku") + ";"
						+ entity.getPersistentData().m_128459_("bieg") + ";" + entity.getPersistentData().m_128459_("benzyna") + ";" + (entity.getPersistentData().m_128471_("wlaczony") ? 1 : 0) + ";"
						+ (entity.getPersistentData().m_128471_("swiatla") ? 1 : 0) + ";" + (entity.getPersistentData().m_128471_("krecenie") ? 1 : 0) + ";"
						+ entity.getPersistentData().m_128459_("szybkosc") + ";" + "");
				// The string is stored and synced only when the capability is present on that
				// Player. Otherwise the value is built and dropped.
				entity.m_146895_().m_146895_().getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.leopardinformacjezaawansowanegohelmu = informacje;
					capability.syncPlayerVariables(entity.m_146895_().m_146895_());
				});
			}
		}
	}
}
