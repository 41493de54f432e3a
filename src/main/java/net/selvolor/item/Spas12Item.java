/*
 * Shotgun that spends one round of its amunicja tag per use to fire 25 scattered pellet
 * projectiles, whose damage grows with the lufa tag. It then plays spas_shoot and passes the stack
 * to ZuzyciebroniProcedure, along with a formatting-code prefix, the display name, numeric
 * settings and the DAMAGEDSPAS_12 and BUCKSHOT items. SpastikProcedure runs each tick while the
 * item is selected, and Spas12shotgunProcedure supplies the tooltip line.
 */
package net.selvolor.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import net.selvolor.entity.Penetracja2ProjectileEntity;
import net.selvolor.init.SelvolorModEntities;
import net.selvolor.init.SelvolorModItems;
import net.selvolor.procedures.SpastikProcedure;
import net.selvolor.procedures.Spas12shotgunProcedure;
import net.selvolor.procedures.ZuzyciebroniProcedure;

/** Used from the main hand, fires from its loaded rounds (tag amunicja) with the damage and speed its tooltip shows, and wears (ZuzyciebroniProcedure). */
public class Spas12Item extends Item {
	public Spas12Item() {
		super(new Item.Properties().stacksTo(1).fireResistant().rarity(Rarity.EPIC));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// super.use hands back the held stack itself, so the tag edits below change the item in
		// the player's hand.
		ItemStack itemstack = ar.getObject();
		// The gun fires only on the server, only from the main hand and only with amunicja above
		// zero; a missing tag reads as 0 and blocks the shot.
		if (!world.isClientSide() && hand == InteractionHand.MAIN_HAND && itemstack.getOrCreateTag().getDouble("amunicja") > 0) {
			for (int i = 0; i < 25; i++) {
				AbstractArrow entityToSpawn = new Penetracja2ProjectileEntity(SelvolorModEntities.PENETRACJA_2_PROJECTILE.get(), world);
				entityToSpawn.setOwner(entity);
				// Damage is set per pellet: lufa 20 gives 3 + 20/10 = 5.0 base damage, and no lufa
				// tag gives 3.0.
				entityToSpawn.setBaseDamage(3 + itemstack.getOrCreateTag().getDouble("lufa") / 10);
				entityToSpawn.setSilent(true);
				entityToSpawn.setPos(entity.getX(), entity.getEyeY() - 0.1, entity.getZ());
				// Speed 2 with inaccuracy 5 scatters the 25 pellets into a cone.
				entityToSpawn.shoot(entity.getLookAngle().x, entity.getLookAngle().y, entity.getLookAngle().z, 2, 5);
				world.addFreshEntity(entityToSpawn);
			}
			// One round is spent per trigger pull, not per pellet, so amunicja 6 allows six
			// blasts.
			itemstack.getOrCreateTag().putDouble("amunicja", itemstack.getOrCreateTag().getDouble("amunicja") - 1);
			// With a null player the sound plays for everyone nearby, the shooter included.
			world.playSound(null, entity.blockPosition(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:spas_shoot")), SoundSource.NEUTRAL, 0.7f, 1);
			ZuzyciebroniProcedure.execute(world, entity, itemstack, "\u00A7d", "Spas12", 7, 2000, 1, SelvolorModItems.DAMAGEDSPAS_12.get(), SelvolorModItems.BUCKSHOT.get());
		}
		return ar;
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		if (selected)
			SpastikProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity, itemstack);
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, world, list, flag);
		list.add(Component.literal(Spas12shotgunProcedure.execute(itemstack)));
	}
}
