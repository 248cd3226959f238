// Stand-in for FML's loader: reports the physical side (the integrated client here).
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLLoader {
    public static Dist dist = Dist.CLIENT;
    public static Dist getDist() { return dist; }
}
