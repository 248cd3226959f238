/*
 * A client item extension for a TieItem that builds one ItemTextureRenderer on the first request
 * and returns that same instance afterwards; the item is kept in outer but not read here.
 */
package author.lostinlinearpast.hojojutsu;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

class ItemRendererExtensions implements IClientItemExtensions {
    final TieItem outer;
    private ItemTextureRenderer renderer;
    ItemRendererExtensions(TieItem item) {
        outer = item;
        renderer = null;
    }
    @Override
    public BlockEntityWithoutLevelRenderer getCustomRenderer() {
        if(renderer != null)
            return renderer;
        renderer = new ItemTextureRenderer();
        return renderer;
    }
}
