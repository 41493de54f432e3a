/*
 * Registers the supply command, usable only by sources with permission level 4 and taking no
 * arguments, which calls ZrzutprocProcedure with the executing entity. A source without an entity
 * gets a Forge fake player when its level is a ServerLevel; otherwise the procedure may be given
 * null.
 */
package net.selvolor.command;

import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.selvolor.procedures.ZrzutprocProcedure;

@Mod.EventBusSubscriber
public class ZrzutCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("supply").requires(s -> s.m_6761_(4)).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			{
				ZrzutprocProcedure.execute(entity);
			}
			// The command result is 0 on every run, regardless of what the procedure did.
			return 0;
		}));
	}
}
