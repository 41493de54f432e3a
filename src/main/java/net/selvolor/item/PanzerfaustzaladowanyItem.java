/*
 * Defines a one-shot item: on the server, use spawns the rocket from eye height, plays the launch
 * sound, then swaps the held stack for a new empty launcher. Only the num and mod tag values reach
 * the new stack. Anything else in the loaded stack's tag, such as enchantments or a custom name,
 * is not copied.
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
import net.selvolor.entity.PanzerfaustshootProjectileEntity;
import net.selvolor.init.SelvolorModEntities;
import net.selvolor.init.SelvolorModItems;
import net.selvolor.procedures.PanzerfaustopisProcedure;
import net.selvolor.procedures.PanzerfaustzaladowanyItemInHandTickProcedure;

/** Fires its rocket (DMG 220 as its tooltip shows: base 110 at speed 2) and turns back into the empty launcher. */
public class PanzerfaustzaladowanyItem extends Item {
	public PanzerfaustzaladowanyItem() {
		super(new Item.Properties().stacksTo(1).fireResistant().rarity(Rarity.EPIC));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// The client neither spawns the rocket nor swaps the item; all of this runs on the server.
		if (!world.isClientSide()) {
			AbstractArrow entityToSpawn = new PanzerfaustshootProjectileEntity(SelvolorModEntities.PANZERFAUSTSHOOT_PROJECTILE.get(), world);
			entityToSpawn.setOwner(entity);
			entityToSpawn.setBaseDamage(110);
			// The rocket starts just under eye height on the player's line of view.
			entityToSpawn.setPos(entity.getX(), entity.getEyeY() - 0.1, entity.getZ());
			// Velocity 2 with inaccuracy 0 means no spread.
			entityToSpawn.shoot(entity.getLookAngle().x, entity.getLookAngle().y, entity.getLookAngle().z, 2, 0);
			world.addFreshEntity(entityToSpawn);
			world.playSound(null, entity.blockPosition(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:faust_strzal")), SoundSource.NEUTRAL, 1, 1);
			// A new stack is created rather than the loaded one being changed, which is why tag
			// values must be copied by hand.
			ItemStack unloaded = new ItemStack(SelvolorModItems.PANZERFAUSTROZLADOWANY.get());
			// A missing num or mod reads as 0 and is written as 0, so the empty launcher always
			// gets both keys.
			unloaded.getOrCreateTag().putDouble("num", ar.getObject().getOrCreateTag().getDouble("num"));
			unloaded.getOrCreateTag().putDouble("mod", ar.getObject().getOrCreateTag().getDouble("mod"));
			// Whichever hand fired is replaced; the returned holder still refers to the old loaded
			// stack.
			entity.setItemInHand(hand, unloaded);
		}
		return ar;
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		if (selected)
			PanzerfaustzaladowanyItemInHandTickProcedure.execute(entity);
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, world, list, flag);
		// The same fixed tooltip line as the empty launcher, since the procedure takes no stack.
		list.add(Component.literal(PanzerfaustopisProcedure.execute()));
	}
}
