/*
 * Command handler that stores the double argument "xd" under "uszkodzenia" in the tag of the
 * caller's main-hand stack. A caller that is not a LivingEntity resolves to the empty stack
 * constant instead.
 */
package net.selvolor.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class UszkodzprocProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("uszkodzenia", DoubleArgumentType.getDouble(arguments, "xd"));
	}
}
