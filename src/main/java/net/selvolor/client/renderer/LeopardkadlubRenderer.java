/*
 * Draws the hull mob and stacks ten conditional layers on it, all made by the layer factory below
 * that the other hull and turret renderers also call. Four lamp layers pair each lamp model with a
 * glowing eyes render type and a plain one, each gated by its own procedure; six track layers
 * follow the same left and right, front, rear and luz scheme as HullRenderer. On every draw a
 * layer tests its predicate, builds its model fresh, poses it with the entity's age or with zero,
 * and writes it into the buffer for its render type.
 */
package net.selvolor.client.renderer;

import java.util.function.Function;
import java.util.function.Predicate;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.selvolor.client.model.Modelleopard_kadlub;
import net.selvolor.client.model.Modelleopard_kadlub_swiatla;
import net.selvolor.client.model.Modelleopard_kadlub_swiatla_wsteczne;
import net.selvolor.client.model.Modelleopard_lewe_gasienice_przod;
import net.selvolor.client.model.Modelleopard_lewe_gasienice_tyl;
import net.selvolor.client.model.Modelleopard_prawe_gasienice_przod;
import net.selvolor.client.model.Modelleopard_prawe_gasienice_tyl;
import net.selvolor.entity.LeopardkadlubEntity;
import net.selvolor.procedures.LeopardlewaluzProcedure;
import net.selvolor.procedures.LeopardlewaprzodProcedure;
import net.selvolor.procedures.LeopardlewatylProcedure;
import net.selvolor.procedures.LeopardprawaluzProcedure;
import net.selvolor.procedures.LeopardprawaprzodProcedure;
import net.selvolor.procedures.LeopardprawatylProcedure;
import net.selvolor.procedures.SwiatlapojazduProcedure;
import net.selvolor.procedures.SwiatlapojazduwylaczoneProcedure;
import net.selvolor.procedures.TyleswiatlapojazduProcedure;
import net.selvolor.procedures.TylneswiatlapojazduwylaczoneProcedure;

/**
 * Hull with its lamps (glowing while on) and the four track sets, each drawn while its procedure
 * says so; idle tracks are drawn standing still.
 */
public class LeopardkadlubRenderer extends MobRenderer<LeopardkadlubEntity, Modelleopard_kadlub<LeopardkadlubEntity>> {
	/**
	 * Package-private so the other renderers here reuse it for their hull, turret and track
	 * layers.
	 */
	static final ResourceLocation TEXTURE = new ResourceLocation("selvolor:textures/entities/nowy_leopard.png");

	public LeopardkadlubRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelleopard_kadlub<>(context.m_174023_(Modelleopard_kadlub.LAYER_LOCATION)), 0.5f);
		// RenderType.eyes draws at full brightness whatever the light, so this copy of the front
		// lamps glows; the next line draws the same model in a plain type under the off procedure.
		this.m_115326_(layer(this, Modelleopard_kadlub_swiatla.LAYER_LOCATION, Modelleopard_kadlub_swiatla::new, RenderType.eyes(TEXTURE), SwiatlapojazduProcedure::execute, false));
		this.m_115326_(layer(this, Modelleopard_kadlub_swiatla.LAYER_LOCATION, Modelleopard_kadlub_swiatla::new, RenderType.m_110458_(TEXTURE), SwiatlapojazduwylaczoneProcedure::execute, false));
		// Rear lamps use the same pair: a glowing copy under one procedure, a plain copy under the
		// other.
		this.m_115326_(layer(this, Modelleopard_kadlub_swiatla_wsteczne.LAYER_LOCATION, Modelleopard_kadlub_swiatla_wsteczne::new, RenderType.eyes(TEXTURE), TyleswiatlapojazduProcedure::execute, false));
		this.m_115326_(layer(this, Modelleopard_kadlub_swiatla_wsteczne.LAYER_LOCATION, Modelleopard_kadlub_swiatla_wsteczne::new, RenderType.m_110458_(TEXTURE), TylneswiatlapojazduwylaczoneProcedure::execute, false));
		// Each procedure's execute serves as a Predicate<LeopardkadlubEntity>, so it takes the
		// entity and returns a boolean that decides whether this layer draws that frame.
		this.m_115326_(layer(this, Modelleopard_lewe_gasienice_przod.LAYER_LOCATION, Modelleopard_lewe_gasienice_przod::new, RenderType.m_110458_(TEXTURE), LeopardlewaprzodProcedure::execute, true));
		this.m_115326_(layer(this, Modelleopard_lewe_gasienice_tyl.LAYER_LOCATION, Modelleopard_lewe_gasienice_tyl::new, RenderType.m_110458_(TEXTURE), LeopardlewatylProcedure::execute, true));
		// Same model and location as the left front layer above, but moving is false, so this copy
		// is posed with age 0 and holds still.
		this.m_115326_(layer(this, Modelleopard_lewe_gasienice_przod.LAYER_LOCATION, Modelleopard_lewe_gasienice_przod::new, RenderType.m_110458_(TEXTURE), LeopardlewaluzProcedure::execute, false));
		this.m_115326_(layer(this, Modelleopard_prawe_gasienice_przod.LAYER_LOCATION, Modelleopard_prawe_gasienice_przod::new, RenderType.m_110458_(TEXTURE), LeopardprawaprzodProcedure::execute, true));
		this.m_115326_(layer(this, Modelleopard_prawe_gasienice_tyl.LAYER_LOCATION, Modelleopard_prawe_gasienice_tyl::new, RenderType.m_110458_(TEXTURE), LeopardprawatylProcedure::execute, true));
		this.m_115326_(layer(this, Modelleopard_prawe_gasienice_przod.LAYER_LOCATION, Modelleopard_prawe_gasienice_przod::new, RenderType.m_110458_(TEXTURE), LeopardprawaluzProcedure::execute, false));
	}

	@Override
	public ResourceLocation m_5478_(LeopardkadlubEntity entity) {
		return TEXTURE;
	}

	/**
	 * A layer that bakes its model afresh and draws it while the condition holds; the model is
	 * animated by the entity's age only when moving is set.
	 */
	static <T extends LivingEntity, M extends EntityModel<T>> RenderLayer<T, M> layer(RenderLayerParent<T, M> parent, ModelLayerLocation location,
			Function<ModelPart, EntityModel<T>> factory, RenderType renderType, Predicate<T> condition, boolean moving) {
		// The anonymous layer keeps no model field, only the captured arguments, so each draw
		// builds its own model.
		return new RenderLayer<T, M>(parent) {
			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, T entity, float limbSwing, float limbSwingAmount, float partialTicks,
					float ageInTicks, float netHeadYaw, float headPitch) {
				// A false predicate returns before any model is built, so a hidden layer costs
				// only the test.
				if (!condition.test(entity))
					return;
				// A new model is built from the part looked up for location and wrapped by factory
				// on every call; nothing is cached across frames or entities.
				EntityModel<T> model = factory.apply(Minecraft.m_91087_().m_167973_().m_171103_(location));
				// The fresh model is passed to the parent renderer's model through m_102624_
				// before it is posed.
				this.m_117386_().m_102624_(model);
				model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
				// Age drives the animation only for moving layers: with ageInTicks 120.5 a moving
				// track gets 120.5 and a still one gets 0, so its pose stays at the start every
				// frame; limb swing and head angles pass through unchanged.
				model.m_6973_(entity, limbSwing, limbSwingAmount, moving ? ageInTicks : 0, netHeadYaw, headPitch);
				// Drawn with the given light and the overlay LivingEntityRenderer.m_115338_ gives
				// for the entity with 0.0F, untinted and opaque.
				model.m_7695_(poseStack, bufferSource.m_6299_(renderType), light, LivingEntityRenderer.m_115338_(entity, 0.0F), 1, 1, 1, 1);
			}
		};
	}
}
