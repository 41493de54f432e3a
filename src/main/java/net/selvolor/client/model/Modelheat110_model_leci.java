/*
 * Builds one slender shape from twelve square-section boxes on a 16×16 texture and draws it
 * unchanged. The root pocisk holds no boxes itself; its single child cube_r1 carries them all.
 * That child is turned a quarter turn about X, so the stack laid out along Z ends up along Y. The
 * constructor fetches pocisk by name, renderToBuffer renders it with its child, and setupAnim does
 * nothing.
 */
package net.selvolor.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modelheat110_model_leci<T extends Entity> extends EntityModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("selvolor", "modelheat_110_model_leci"), "main");
    public final ModelPart pocisk;

    public Modelheat110_model_leci(ModelPart root) {
        this.pocisk = root.getChild("pocisk");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.getRoot();

        // The pivot sits 34.5255 units down, and the child's offset of -1.7115 places the box
        // stack's pivot at Y 32.814.
        PartDefinition pocisk = partdefinition.addOrReplaceChild("pocisk", CubeListBuilder.create(), PartPose.offset(0.0F, 34.5255F, 0.0F));

        // Every box is centred on the local X and Y axes (e.g. -0.432 with width 0.864) and
        // differs only in width and Z range, so together they form a stepped profile. The
        // narrowest box, 0.324 wide, covers Z -16.5792 to -14.3112; the widest, 1.404, covers Z
        // -13.7712 to -11.1252. The pitch of -1.5708 rad (a quarter turn) swings this Z stack onto
        // the Y axis.
        pocisk.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(9, 9).addBox(-0.432F, -0.432F, -3.7272F, 0.864F, 0.864F, 0.594F, new CubeDeformation(0.0F))
        .texOffs(11, 10).addBox(-0.378F, -0.378F, -3.8352F, 0.756F, 0.756F, 0.108F, new CubeDeformation(0.0F))
        .texOffs(7, 7).addBox(-0.324F, -0.324F, -7.4532F, 0.648F, 0.648F, 3.618F, new CubeDeformation(0.0F))
        .texOffs(11, 8).addBox(-0.432F, -0.432F, -7.5612F, 0.864F, 0.864F, 0.108F, new CubeDeformation(0.0F))
        .texOffs(13, 8).addBox(-0.324F, -0.324F, -10.0992F, 0.648F, 0.648F, 0.162F, new CubeDeformation(0.0F))
        .texOffs(9, 5).addBox(-0.378F, -0.378F, -9.9372F, 0.756F, 0.756F, 2.376F, new CubeDeformation(0.0F))
        .texOffs(0, 0).addBox(-0.162F, -0.162F, -16.5792F, 0.324F, 0.324F, 2.268F, new CubeDeformation(0.0F))
        .texOffs(2, 4).addBox(-0.432F, -0.432F, -14.3112F, 0.864F, 0.864F, 0.54F, new CubeDeformation(0.0F))
        .texOffs(0, 1).addBox(-0.702F, -0.702F, -13.7712F, 1.404F, 1.404F, 2.646F, new CubeDeformation(0.0F))
        .texOffs(2, 2).addBox(-0.432F, -0.432F, -11.1252F, 0.864F, 0.864F, 0.378F, new CubeDeformation(0.0F))
        .texOffs(0, 3).addBox(-0.378F, -0.378F, -10.7472F, 0.756F, 0.756F, 0.324F, new CubeDeformation(0.0F))
        .texOffs(0, 2).addBox(-0.54F, -0.54F, -10.4232F, 1.08F, 1.08F, 0.324F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -1.7115F, -0.0108F, -1.5708F, 0.0F, 0.0F));
        // The 16×16 size must match the texture, since all texOffs values, which range from 0 to
        // 13, are measured against it.
        return LayerDefinition.create(meshdefinition, 16, 16);
    }
    /**
     * Renders pocisk, and through it cube_r1, with the caller's pose, light, overlay and colour.
     */
    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        pocisk.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Empty, so the shape never moves on its own; its orientation comes only from the pose stack
     * handed to renderToBuffer.
     */
    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }
}
