/*
 * Provides a humanoid model whose standard parts are also exposed as public fields, along with a
 * mesh builder that can swap in slim arms. createMesh defines the geometry from a cube deformation
 * and a vertical offset. renderTexturedLayer then draws a model with the buffer for a texture's
 * render type, tinted by the given colour.
 */
package author.lostinlinearpast.hojojutsu;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

// The humanoid shell the worn restraints are drawn on, a little larger than the player.
@OnlyIn(Dist.CLIENT)
public class BondageModel<T extends LivingEntity> extends HumanoidModel<T> {
    /**
     * These fields are public aliases of the inherited HumanoidModel parts and hold the same
     * ModelPart references, so posing either one moves the other.
     */
    public final ModelPart head;
    public final ModelPart hat;
    public final ModelPart body;
    public final ModelPart rightArm;
    public final ModelPart leftArm;
    public final ModelPart rightLeg;
    public final ModelPart leftLeg;

    public BondageModel(ModelPart root) {
        super(root);
        this.head = this.f_102808_;
        this.hat = this.f_102809_;
        this.body = this.f_102810_;
        this.rightArm = this.f_102811_;
        this.leftArm = this.f_102812_;
        this.rightLeg = this.f_102813_;
        this.leftLeg = this.f_102814_;
    }

    /**
     * The deformation and yOffset are passed straight to the base humanoid mesh, so every part is
     * inflated and shifted the same way before any slim override.
     */
    public static MeshDefinition createMesh(CubeDeformation deformation, float yOffset, boolean slim) {
        MeshDefinition mesh = HumanoidModel.m_170681_(deformation, yOffset);
        // Slim arms are 3 units wide instead of the base width and sit at x ±5, y 2.5 plus
        // yOffset. They use texture offset 40,16 and are defined under the same names as the base
        // arms.
        if (slim) {
            PartDefinition root = mesh.m_171576_();
            root.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_()
                    .m_171488_(-1.0f, -2.0f, -2.0f, 3.0f, 12.0f, 4.0f, deformation), PartPose.m_171419_(5.0f, 2.5f + yOffset, 0.0f));
            root.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16)
                    .m_171488_(-2.0f, -2.0f, -2.0f, 3.0f, 12.0f, 4.0f, deformation), PartPose.m_171419_(-5.0f, 2.5f + yOffset, 0.0f));
        }
        return mesh;
    }

    /**
     * This method does not use the receiver's own parts. It renders the model argument with the
     * given light, overlay and RGBA tint into the vertex consumer for a render type built from
     * texture.
     */
    public void renderTexturedLayer(PoseStack stack, MultiBufferSource buffer, int packedLight, int packedOverlay,
                                    float red, float green, float blue, float alpha, ResourceLocation texture, BondageModel<T> model) {
        model.m_7695_(stack, buffer.m_6299_(RenderType.m_110473_(texture)), packedLight, packedOverlay, red, green, blue, alpha);
    }
}
