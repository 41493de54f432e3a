/*
 * Copies the main-hand stack's "benzyna" and "olej" tag values into the player variables
 * wyswietlacz and wyswietlacz2, syncing after each write. It then opens the Malapilagui menu for a
 * server-side player at the given position. The copy and sync come first, so the gasoline and oil
 * readouts built from those two variables show the held stack's values when the screen opens.
 * Non-player entities get their variables updated, but no screen opens.
 */
package net.selvolor.procedures;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.selvolor.network.SelvolorModVariables;
import net.selvolor.world.inventory.MalapilaguiMenu;

public class MalapilarightclickerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// If the capability is absent, orElse hands back a fresh PlayerVariables, so the write
			// and sync land on a throwaway object. A non-living entity reads from ItemStack.EMPTY
			// and stores 0.
			SelvolorModVariables.PlayerVariables _vars = entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables());
			_vars.wyswietlacz = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("benzyna");
			_vars.syncPlayerVariables(entity);
		}
		{
			SelvolorModVariables.PlayerVariables _vars = entity.getCapability(SelvolorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SelvolorModVariables.PlayerVariables());
			_vars.wyswietlacz2 = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("olej");
			_vars.syncPlayerVariables(entity);
		}
		// The menu is only opened on the server. The same rounded BlockPos is sent to the client
		// by NetworkHooks and written into the buffer that MalapilaguiMenu is built from, so both
		// sides see one position.
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.containing(x, y, z);
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("Malapilagui");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					return new MalapilaguiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
				}
			}, _bpos);
		}
	}
}
