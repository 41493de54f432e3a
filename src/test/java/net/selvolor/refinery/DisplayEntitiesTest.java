/*
 * Checks that display entity types render with an entity texture, and that the big fabricator's
 * screen and the Leopard HUD draw a preview of the expected entity type. drawn creates a fresh
 * client copy of a type, renders it through the dispatcher into a recording buffer, and returns
 * the texture paths of the render types that received anything. preview searches what a
 * GuiGraphics recorded for an "entity" draw whose value is the type's string form. The fabricator
 * test builds the multiblock around the block position first, then fills the blueprint slot.
 */
package net.selvolor.refinery;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.host.Host;
import net.selvolor.entity.LeopardkadlubEntity;
import net.selvolor.entity.LeopardwiezaEntity;
import net.selvolor.init.SelvolorModBlocks;
import net.selvolor.init.SelvolorModEntities;
import net.selvolor.init.SelvolorModItems;

class DisplayEntitiesTest {
	/** The textures its renderer draws a fresh client copy of the type with. */
	static List<String> drawn(Host host, EntityType<?> type) {
		Entity shell = type.create(host.clientLevel);
		MultiBufferSource.BufferSource buffer = new MultiBufferSource.BufferSource();
		host.client.getEntityRenderDispatcher().render(shell, 0, 0, 0, 0, 0, new PoseStack(), buffer, 15728880);
		// Only entries with a positive count are kept, so a render type that received nothing does
		// not count as drawn.
		return buffer.drawn().entrySet().stream().filter(d -> d.getValue() > 0).map(d -> d.getKey().texture().getPath()).toList();
	}

	static boolean preview(GuiGraphics g, EntityType<?> type) {
		// The match is on String.valueOf(type), so it depends on the entity type's toString.
		return g.drawn.stream().anyMatch(d -> d.kind().equals("entity") && d.value().equals(String.valueOf(type)));
	}

	@Test
	void everyDisplayEntityDrawsItsShellModel() {
		Host host = Host.start();
		// Each of the eleven types must draw at least one texture under textures/entities/; the
		// type's string is the failure message, so a failing run names the type.
		for (EntityType<?> type : List.of(SelvolorModEntities.APCR_88FABRYKATOR.get(), SelvolorModEntities.HEAT_88FABRYKATOR.get(), SelvolorModEntities.JAVELINFABRYKATOR.get(),
				SelvolorModEntities.HEAT_120FABRYKATOR.get(), SelvolorModEntities.APFSDSFABRYKATOR.get(), SelvolorModEntities.HEATFSFABRYKATOR.get(), SelvolorModEntities.APCR_120FABRYKATOR.get(),
				SelvolorModEntities.RAKIETAHELIKOPTERAFABRYKATOR.get(), SelvolorModEntities.RAKIETAHYDRAENT.get(), SelvolorModEntities.BOMBAKASETOWAFABRYKATOR.get(),
				SelvolorModEntities.SRUTPREZENTACJA.get()))
			assertTrue(drawn(host, type).stream().anyMatch(t -> t.startsWith("textures/entities/")), type.toString());
	}

	@Test
	@SuppressWarnings("unchecked")
	void bigFabricatorPreviewsTheBlueprintsMissile() {
		Host host = Host.start();
		BlockPos pos = new BlockPos(0, 65, 3);
		// the assembled big fabricator facing north: casing below, casing_2 on top
		String[] rows = { "B.CT", "BMMS", "BMMS" };
		for (int dz = 0; dz < 3; dz++)
			for (int dx = -1; dx <= 2; dx++) {
				// The lower layer is casing everywhere except a tank at dx 2, dz 0. The upper
				// layer is casing_2 throughout.
				host.level.setBlock(pos.offset(dx, -1, dz), (dx == 2 && dz == 0 ? SelvolorModBlocks.TANK : SelvolorModBlocks.CASING).get().defaultBlockState(), 3);
				host.level.setBlock(pos.offset(dx, 1, dz), SelvolorModBlocks.CASING_2.get().defaultBlockState(), 3);
				char c = rows[dz].charAt(dx + 1);
				if (c != '.')
					host.level.setBlock(pos.offset(dx, 0, dz), (c == 'B' ? SelvolorModBlocks.BATTERY_COMPARTMENT : c == 'C' ? SelvolorModBlocks.CASING : c == 'T' ? SelvolorModBlocks.TANK
							: c == 'M' ? SelvolorModBlocks.MACHINERY : SelvolorModBlocks.STORAGE).get().defaultBlockState(), 3);
			}
		host.level.setBlock(pos, SelvolorModBlocks.FABR.get().defaultBlockState(), 3);
		host.tick(2);
		host.useOnBlock(pos, Direction.UP);
		// slot 1 of its custom slots is the blueprint slot
		((Supplier<Map<Integer, Slot>>) host.player.containerMenu).get().get(1).set(new ItemStack(SelvolorModItems.OSZCZEPRECP.get()));
		host.tick();
		// One tick after the blueprint is inserted, the screen must show the Javelin display
		// entity, and that type's renderer must draw the missile texture.
		assertTrue(preview(host.client.renderScreen(), SelvolorModEntities.JAVELINFABRYKATOR.get()));
		assertTrue(drawn(host, SelvolorModEntities.JAVELINFABRYKATOR.get()).contains("textures/entities/oszczep_rakieta_ent.png"));
	}

	@Test
	void leopardHudPreviewsTheLoadedShell() {
		Host host = Host.start();
		LeopardkadlubEntity hull = SelvolorModEntities.LEOPARDKADLUB.get().create(host.level);
		hull.moveTo(0.5, 64, 0.5, 0, 0);
		host.level.addFreshEntity(hull);
		LeopardwiezaEntity turret = SelvolorModEntities.LEOPARDWIEZA.get().create(host.level);
		turret.moveTo(0.5, 66.5, 0.5, 0, 0);
		host.level.addFreshEntity(turret);
		host.tick();
		// The turret is interacted with before the helmet and chestplate are put on; both pieces
		// are worn when the HUD is rendered.
		host.interact(turret);
		host.player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(SelvolorModItems.STROJCZOLGISTY_HELMET.get()));
		host.player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(SelvolorModItems.STROJCZOLGISTY_CHESTPLATE.get()));
		// The selected ammo type is read from the hull's persistent data, not the turret's; type 1
		// leads to an APFSDS display entity preview.
		hull.getPersistentData().putDouble("rodzaj_pocisku", 1);
		host.tick(2);
		assertTrue(preview(host.client.renderGui(), SelvolorModEntities.APFSDSFABRYKATOR.get()));
	}
}
