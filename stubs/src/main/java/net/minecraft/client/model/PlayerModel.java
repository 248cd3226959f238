// Stand-in for Minecraft's PlayerModel: the humanoid model plus sleeves, trouser legs and jacket (slim arms optional).
package net.minecraft.client.model;

import java.util.List;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {
    public final ModelPart f_103374_, f_103375_, f_103376_, f_103377_, f_103378_;

    public PlayerModel(ModelPart root, boolean slim) {
        super(root);
        f_103374_ = root.m_171324_("left_sleeve"); f_103375_ = root.m_171324_("right_sleeve");
        f_103376_ = root.m_171324_("left_pants"); f_103377_ = root.m_171324_("right_pants"); f_103378_ = root.m_171324_("jacket");
    }
    /**
     * The mesh here has no ear or cloak parts, and the constructor neither keeps slim nor reads
     * them; the game's player model has both parts and keeps slim.
     */
    public static MeshDefinition m_170825_(CubeDeformation d, boolean slim) {
        MeshDefinition mesh = HumanoidModel.m_170681_(d, 0);
        PartDefinition r = mesh.m_171576_();
        float w = slim ? 3 : 4, ay = slim ? 2.5f : 2, rx = slim ? -2 : -3;
        CubeDeformation o = d.m_171469_(0.25f);
        part(r, "left_arm", 32, 48, false, -1, -2, -2, w, 12, 4, d, 5, ay);
        part(r, "right_arm", 40, 16, false, rx, -2, -2, w, 12, 4, d, -5, ay);
        part(r, "left_sleeve", 48, 48, false, -1, -2, -2, w, 12, 4, o, 5, ay);
        part(r, "right_sleeve", 40, 32, false, rx, -2, -2, w, 12, 4, o, -5, ay);
        part(r, "left_leg", 16, 48, false, -2, 0, -2, 4, 12, 4, d, 1.9f, 12);
        part(r, "left_pants", 0, 48, false, -2, 0, -2, 4, 12, 4, o, 1.9f, 12);
        part(r, "right_pants", 0, 32, false, -2, 0, -2, 4, 12, 4, o, -1.9f, 12);
        part(r, "jacket", 16, 32, false, -4, 0, -2, 8, 12, 4, o, 0, 0);
        return mesh;
    }
    protected Iterable<ModelPart> m_5608_() {
        return List.of(f_102810_, f_102811_, f_102812_, f_102813_, f_102814_, f_102809_, f_103376_, f_103377_, f_103374_, f_103375_, f_103378_);
    }
    public void m_8009_(boolean v) {
        super.m_8009_(v);
        f_103374_.f_104207_ = v; f_103375_.f_104207_ = v; f_103376_.f_104207_ = v; f_103377_.f_104207_ = v; f_103378_.f_104207_ = v;
    }
}
