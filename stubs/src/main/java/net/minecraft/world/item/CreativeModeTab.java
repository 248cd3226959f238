// Stand-in for Minecraft's CreativeModeTab (title, icon and the items it lists).
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Component title;
    private final Supplier<ItemStack> icon;
    private final DisplayItemsGenerator generator;
    private ItemStack iconItem;
    private List<ItemStack> items;
    CreativeModeTab(Builder b) { title = b.title; icon = b.icon; generator = b.generator; }

    public static Builder builder() { return new Builder(); }
    public Component m_40786_() { return title; }
    public ItemStack m_40787_() { if (iconItem == null) iconItem = icon.get(); return iconItem; }
    /**
     * Builds the list lazily on first call, with vanilla features and no operator items; the game
     * fills it only when buildContents runs and can rebuild it.
     */
    public List<ItemStack> m_261235_() {
        if (items == null) {
            List<ItemStack> out = new ArrayList<>();
            generator.m_257865_(new ItemDisplayParameters(FeatureFlags.f_244280_.m_247355_(), false), new Output() {
                public void m_246342_(ItemStack s) { out.add(s); }
            });
            items = out;
        }
        return items;
    }

    public static class Builder {
        private Component title = Component.m_237119_();
        private Supplier<ItemStack> icon = () -> ItemStack.f_41583_;
        private DisplayItemsGenerator generator = (p, o) -> {};
        public Builder m_257941_(Component t) { title = t; return this; }
        public Builder m_257737_(Supplier<ItemStack> i) { icon = i; return this; }
        public Builder m_257501_(DisplayItemsGenerator g) { generator = g; return this; }
        public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
    }

    public record ItemDisplayParameters(FeatureFlagSet enabledFeatures, boolean hasPermissions) {}

    @FunctionalInterface
    public interface DisplayItemsGenerator { void m_257865_(ItemDisplayParameters params, Output output); }

    public interface Output {
        void m_246342_(ItemStack stack);
        default void m_246326_(ItemLike item) { m_246342_(new ItemStack(item)); }
    }
}
