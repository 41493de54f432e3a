// Stand-in for Minecraft's EntityModelSet (the game is not served here): the layer definitions baked
// from RegisterLayerDefinitions, by layer location.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
	private final Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();

	public void register(ModelLayerLocation location, Supplier<LayerDefinition> definition) {
		roots.put(location, definition.get());
	}

	public ModelPart bakeLayer(ModelLayerLocation location) {
		LayerDefinition def = roots.get(location);
		if (def == null)
			throw new IllegalArgumentException("No model for layer " + location);
		return def.bakeRoot();
	}

	public ModelPart m_171103_(ModelLayerLocation location) {
		return bakeLayer(location);
	}

	/** The vanilla layers the game bakes itself (the humanoid and its armour). */
	public EntityModelSet() {
		register(ModelLayers.PLAYER, () -> LayerDefinition.create(net.minecraft.client.model.HumanoidModel.createMesh(net.minecraft.client.model.geom.builders.CubeDeformation.NONE, 0.0F), 64, 64));
		register(ModelLayers.PLAYER_INNER_ARMOR, () -> LayerDefinition.create(net.minecraft.client.model.HumanoidModel.createMesh(new net.minecraft.client.model.geom.builders.CubeDeformation(0.5F), 0.0F), 64, 32));
		register(ModelLayers.PLAYER_OUTER_ARMOR, () -> LayerDefinition.create(net.minecraft.client.model.HumanoidModel.createMesh(new net.minecraft.client.model.geom.builders.CubeDeformation(1.0F), 0.0F), 64, 32));
	}
}
