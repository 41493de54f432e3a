/*
 * Stun gun that spends its energia tag. Each use on the server with energia above zero takes one
 * unit and fires a single stun projectile along the look direction at speed 2 with no spread. It
 * fires from either hand, and StungunopisProcedure supplies the tooltip text.
 */
package net.selvolor.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.selvolor.entity.StunshotProjectileEntity;
import net.selvolor.init.SelvolorModEntities;
import net.selvolor.procedures.StungunopisProcedure;

/** Each shot uses one unit of the stun gun's energia (charged in the backpack). */
public class StungunItem extends Item {
	public StungunItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// This is the held stack, so lowering energia changes the item in the player's hand.
		ItemStack itemstack = ar.getObject();
		// A missing energia tag reads as 0, so an uncharged gun does nothing. Energia 3 gives
		// three shots; energia 0.5 gives one shot and leaves -0.5.
		if (!world.isClientSide() && itemstack.getOrCreateTag().getDouble("energia") > 0) {
			itemstack.getOrCreateTag().putDouble("energia", itemstack.getOrCreateTag().getDouble("energia") - 1);
			AbstractArrow entityToSpawn = new StunshotProjectileEntity(SelvolorModEntities.STUNSHOT_PROJECTILE.get(), world);
			entityToSpawn.setOwner(entity);
			entityToSpawn.setPos(entity.getX(), entity.getEyeY() - 0.1, entity.getZ());
			entityToSpawn.shoot(entity.getLookAngle().x, entity.getLookAngle().y, entity.getLookAngle().z, 2, 0);
			world.addFreshEntity(entityToSpawn);
		}
		return ar;
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, world, list, flag);
		list.add(Component.literal(StungunopisProcedure.execute(itemstack)));
	}
}
