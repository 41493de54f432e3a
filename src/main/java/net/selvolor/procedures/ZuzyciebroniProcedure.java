package net.selvolor.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * After a shot of the MP40, Thompson, AWP, Barret or SPAS-12 (server side), as Ak47RightclickedProcedure
 * does after its own: one wear, the name with the rounds left (e.g. "Mp40(31/32)"), the stack back in the
 * main hand and the shot cooldown; at the wear limit the gun becomes its damaged item, which keeps lufa,
 * zamek, magazynek, num and mod, and the player gets the loaded rounds back as ammo.
 */
public class ZuzyciebroniProcedure {
	public static void execute(Level world, Player entity, ItemStack itemstack, String kolor, String nazwa, double pojemnosc, double limit, int odstep, Item uszkodzona, Item amunicja) {
		ItemStack bron = itemstack;
		String prefiks = itemstack.getOrCreateTag().getDouble("mod") == 1 ? "§6" : kolor;
		itemstack.getOrCreateTag().putDouble("uszkodzenia", itemstack.getOrCreateTag().getDouble("uszkodzenia") + 1);
		itemstack.setHoverName(Component.literal(prefiks + nazwa + "(" + new DecimalFormat("##").format(itemstack.getOrCreateTag().getDouble("amunicja")) + "/" + new DecimalFormat("##").format(pojemnosc) + ")"));
		entity.getCooldowns().addCooldown(itemstack.getItem(), odstep);
		if (itemstack.getOrCreateTag().getDouble("uszkodzenia") >= limit) {
			ItemStack naboje = new ItemStack(amunicja);
			naboje.setCount((int) itemstack.getOrCreateTag().getDouble("amunicja"));
			ItemHandlerHelper.giveItemToPlayer(entity, naboje);
			bron = new ItemStack(uszkodzona);
			for (String tag : new String[] { "lufa", "zamek", "magazynek", "num", "mod" })
				bron.getOrCreateTag().putDouble(tag, itemstack.getOrCreateTag().getDouble(tag));
			bron.setHoverName(Component.literal(prefiks + "Damaged " + nazwa));
			world.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break")), SoundSource.NEUTRAL, 1, 1);
		}
		bron.setCount(1);
		entity.setItemInHand(InteractionHand.MAIN_HAND, bron);
		entity.getInventory().setChanged();
	}
}
