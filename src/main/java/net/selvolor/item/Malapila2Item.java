/*
 * Defines a fire-resistant axe with 2000 uses, mining level 2 and no repair material, whose only
 * difference from Malapila1Item is a mining speed of 8. Mining, right-click, the tooltip and held
 * ticks go to the same four procedures as that item, each after the vanilla call.
 */
package net.selvolor.item;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.selvolor.procedures.Malapila1BlockDestroyedWithToolProcedure;
import net.selvolor.procedures.Malapila1ToolInHandTickProcedure;
import net.selvolor.procedures.MalapilaopisProcedure;
import net.selvolor.procedures.MalapilarightclickerProcedure;

public class Malapila2Item extends AxeItem {
	public Malapila2Item() {
		super(new Tier() {
			public int getUses() {
				return 2000;
			}

			public float getSpeed() {
				// With a mining speed of 8, blocks this axe is suited to break faster than with
				// Malapila1Item at 6 and slower than with Malapila3Item at 10.
				return 8f;
			}

			// The attack modifier is 1 (below) plus this bonus of 2, so 3, and the -3 attack speed
			// gives 1 swing per second.
			public float getAttackDamageBonus() {
				return 2f;
			}

			public int getLevel() {
				return 2;
			}

			public int getEnchantmentValue() {
				return 2;
			}

			public Ingredient getRepairIngredient() {
				// An empty ingredient matches nothing, so no anvil material repairs it.
				return Ingredient.of();
			}
		}, 1, -3f, new Item.Properties().fireResistant());
	}

	@Override
	public boolean mineBlock(ItemStack itemstack, Level world, BlockState blockstate, BlockPos pos, LivingEntity entity) {
		// The procedure is named after Malapila1 but is shared; it gets the stack only after super
		// has applied vanilla mining wear.
		boolean retval = super.mineBlock(itemstack, world, blockstate, pos, entity);
		Malapila1BlockDestroyedWithToolProcedure.execute(itemstack);
		return retval;
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// This runs on both sides with the player's position. The result of super is returned
		// untouched, so a right-click always passes.
		MalapilarightclickerProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity);
		return ar;
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, world, list, flag);
		// The shared tooltip procedure reads this stack to build a literal, untranslated line.
		list.add(Component.literal(MalapilaopisProcedure.execute(itemstack)));
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		// The procedure gets the holder only, not the stack, and runs only on ticks flagged as
		// selected.
		if (selected)
			Malapila1ToolInHandTickProcedure.execute(entity);
	}
}
