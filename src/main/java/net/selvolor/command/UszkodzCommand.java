/*
 * Registers the uszkodz command for sources with permission level 4. It takes one double argument
 * named xd and hands the whole command context, together with an entity, to UszkodzprocProcedure.
 * When the source has no entity and its level is a ServerLevel, a Forge fake player is used
 * instead; otherwise the procedure may receive null.
 */
package net.selvolor.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.selvolor.procedures.UszkodzprocProcedure;

@Mod.EventBusSubscriber
public class UszkodzCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The command runs only through the branch with the xd argument, so typing uszkodz without
		// a number fails to parse before anything executes.
		event.getDispatcher().register(Commands.m_82127_("uszkodz").requires(s -> s.m_6761_(4))
				.then(Commands.m_82129_("xd", DoubleArgumentType.doubleArg()).executes(arguments -> {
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
						UszkodzprocProcedure.execute(arguments, entity);
					}
					// Returns 0 whatever the procedure does, so the command's result count is
					// always zero.
					return 0;
				})));
	}
}
