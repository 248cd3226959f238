// Stand-in for Minecraft's Block (state definition, default state, item form; id from the block registry).
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultState;

    public Block(Properties p) {
        super(p);
        StateDefinition.Builder<Block, BlockState> b = new StateDefinition.Builder<>(this);
        m_7926_(b);
        f_49792_ = b.m_61101_(BlockState::new);
        m_49959_(f_49792_.m_61090_());
    }
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {}
    protected final void m_49959_(BlockState s) { defaultState = s; }
    public final BlockState m_49966_() { return defaultState; }
    public StateDefinition<Block, BlockState> m_49965_() { return f_49792_; }

    public ResourceLocation id() { return ForgeRegistries.BLOCKS.getKey(this); }
    /**
     * An unregistered block gives block.unregistered here, while Minecraft's description-id helper
     * gives block.unregistered_sadface.
     */
    public String m_7705_() { ResourceLocation id = id(); return id == null ? "block.unregistered" : "block." + id.m_135827_() + "." + id.m_135815_().replace('/', '.'); }
    public ResourceLocation m_60589_() { ResourceLocation id = id(); return new ResourceLocation(id.m_135827_(), "blocks/" + id.m_135815_()); }
    @Override public Item m_5456_() { return Item.f_41373_.getOrDefault(this, Items.f_41852_); }
    @Override public String toString() { return "Block{" + id() + "}"; }
}
