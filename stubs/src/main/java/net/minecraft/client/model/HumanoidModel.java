// Stand-in for Minecraft's HumanoidModel: head, hat, body, arms and legs parts; drawing logs each part.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.List;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
    public final ModelPart f_102808_, f_102809_, f_102810_, f_102811_, f_102812_, f_102813_, f_102814_;
    public boolean f_102817_;
    public float f_102818_;

    public HumanoidModel(ModelPart root) {
        f_102808_ = root.m_171324_("head"); f_102809_ = root.m_171324_("hat"); f_102810_ = root.m_171324_("body");
        f_102811_ = root.m_171324_("right_arm"); f_102812_ = root.m_171324_("left_arm");
        f_102813_ = root.m_171324_("right_leg"); f_102814_ = root.m_171324_("left_leg");
    }
    public static MeshDefinition m_170681_(CubeDeformation d, float y) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition r = mesh.m_171576_();
        part(r, "head", 0, 0, false, -4, -8, -4, 8, 8, 8, d, 0, y);
        part(r, "hat", 32, 0, false, -4, -8, -4, 8, 8, 8, d.m_171469_(0.5f), 0, y);
        part(r, "body", 16, 16, false, -4, 0, -2, 8, 12, 4, d, 0, y);
        part(r, "right_arm", 40, 16, false, -3, -2, -2, 4, 12, 4, d, -5, 2 + y);
        part(r, "left_arm", 40, 16, true, -1, -2, -2, 4, 12, 4, d, 5, 2 + y);
        part(r, "right_leg", 0, 16, false, -2, 0, -2, 4, 12, 4, d, -1.9f, 12 + y);
        part(r, "left_leg", 0, 16, true, -2, 0, -2, 4, 12, 4, d, 1.9f, 12 + y);
        return mesh;
    }
    static void part(PartDefinition root, String name, int u, int v, boolean mirror, float x, float y, float z, float w, float h, float d, CubeDeformation def, float px, float py) {
        CubeListBuilder c = CubeListBuilder.m_171558_().m_171514_(u, v);
        if (mirror) c.m_171480_();
        root.m_171599_(name, c.m_171488_(x, y, z, w, h, d, def), PartPose.m_171419_(px, py, 0));
    }
    protected Iterable<ModelPart> m_5607_() { return List.of(f_102808_); }
    protected Iterable<ModelPart> m_5608_() { return List.of(f_102810_, f_102811_, f_102812_, f_102813_, f_102814_, f_102809_); }
    public void m_8009_(boolean v) {
        f_102808_.f_104207_ = v; f_102809_.f_104207_ = v; f_102810_.f_104207_ = v;
        f_102811_.f_104207_ = v; f_102812_.f_104207_ = v; f_102813_.f_104207_ = v; f_102814_.f_104207_ = v;
    }
    /**
     * No arm poses are copied here, while the game's copy also passes both arm poses along with
     * the crouch flag and part poses.
     */
    public void m_102872_(HumanoidModel<T> o) {
        m_102624_(o);
        o.f_102817_ = f_102817_;
        o.f_102808_.m_104315_(f_102808_); o.f_102809_.m_104315_(f_102809_); o.f_102810_.m_104315_(f_102810_);
        o.f_102811_.m_104315_(f_102811_); o.f_102812_.m_104315_(f_102812_); o.f_102813_.m_104315_(f_102813_); o.f_102814_.m_104315_(f_102814_);
    }
    /**
     * Draws the head and body lists unscaled, unlike the game's model, which shrinks and offsets
     * the head and body when the model is young.
     */
    public void m_7695_(PoseStack ps, VertexConsumer vc, int light, int overlay, float r, float g, float b, float a) {
        for (ModelPart p : m_5607_()) p.m_104306_(ps, vc, light, overlay, r, g, b, a);
        for (ModelPart p : m_5608_()) p.m_104306_(ps, vc, light, overlay, r, g, b, a);
    }
}
