/*
 * Client-only helper that shows a LegTieScreen built for the given living entity by passing it to
 * the Minecraft class.
 */
package author.lostinlinearpast.hojojutsu;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class EntityScreenOpener {
    public static void openScreen(LivingEntity entity) {
        Minecraft.m_91087_().m_91152_(new LegTieScreen(entity));
    }
}
