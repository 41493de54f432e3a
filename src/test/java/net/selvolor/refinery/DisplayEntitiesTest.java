package net.selvolor.refinery;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.host.Host;
import net.selvolor.init.SelvolorModEntities;

class DisplayEntitiesTest {
	@Test
	void everyDisplayEntityDrawsItsShellModel() {
		Host host = Host.start();
		List<EntityType<?>> types = List.of(SelvolorModEntities.APCR_88FABRYKATOR.get(), SelvolorModEntities.HEAT_88FABRYKATOR.get(), SelvolorModEntities.JAVELINFABRYKATOR.get(),
				SelvolorModEntities.HEAT_120FABRYKATOR.get(), SelvolorModEntities.APFSDSFABRYKATOR.get(), SelvolorModEntities.HEATFSFABRYKATOR.get(), SelvolorModEntities.APCR_120FABRYKATOR.get(),
				SelvolorModEntities.RAKIETAHELIKOPTERAFABRYKATOR.get(), SelvolorModEntities.RAKIETAHYDRAENT.get(), SelvolorModEntities.BOMBAKASETOWAFABRYKATOR.get(),
				SelvolorModEntities.SRUTPREZENTACJA.get());
		for (EntityType<?> type : types) {
			Entity shell = type.create(host.clientLevel);
			MultiBufferSource.BufferSource buffer = new MultiBufferSource.BufferSource();
			host.client.getEntityRenderDispatcher().render(shell, 0, 0, 0, 0, 0, new PoseStack(), buffer, 15728880);
			assertTrue(buffer.drawn().entrySet().stream().anyMatch(d -> d.getKey().texture().getPath().startsWith("textures/entities/") && d.getValue() > 0), type + " " + buffer.drawn());
		}
	}
}
