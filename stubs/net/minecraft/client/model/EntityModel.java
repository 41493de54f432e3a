// Stand-in for Minecraft's EntityModel (the game is not served here).
package net.minecraft.client.model;

import java.util.function.Function;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> extends Model {
	public float attackTime;
	public boolean riding;
	public boolean young;

	protected EntityModel() {
		this(RenderType::entityCutoutNoCull);
	}

	protected EntityModel(Function<ResourceLocation, RenderType> renderType) {
		super(renderType);
	}

	/**
	 * setupAnim is abstract in Minecraft. Here, if a subclass overrides neither name, the call
	 * does nothing, because the flag stops the two names from calling each other forever.
	 */
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
	}

	// As Model.m_7695_: a model overriding setupAnim or prepareMobModel also runs when called by the other name.
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		if (delegating)
			return;
		delegating = true;
		try {
			setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		} finally {
			delegating = false;
		}
	}

	public void prepareMobModel(T entity, float limbSwing, float limbSwingAmount, float partialTicks) {
		m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
	}

	public void m_6839_(T entity, float limbSwing, float limbSwingAmount, float partialTicks) {
		if (delegating)
			return;
		delegating = true;
		try {
			prepareMobModel(entity, limbSwing, limbSwingAmount, partialTicks);
		} finally {
			delegating = false;
		}
	}

	public void copyPropertiesTo(EntityModel<T> other) {
		other.attackTime = attackTime;
		other.riding = riding;
		other.young = young;
	}

	public void m_102624_(EntityModel<T> other) {
		copyPropertiesTo(other);
	}

	private boolean delegating;
}
