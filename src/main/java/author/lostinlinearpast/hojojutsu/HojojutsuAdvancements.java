/*
 * Advancement generator for data generation that emits one advancement under the id
 * "hojojutsu:hojojutsu". Its display uses the author item as icon and two light-purple literal
 * texts. Its only criterion, "has_binds", is an inventory-change trigger matching any item in the
 * CURIOS_BINDS tag, so it is earned once such an item enters a player's inventory.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.FrameType;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.core.HolderLookup;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.data.ForgeAdvancementProvider;

import org.jetbrains.annotations.NotNull;

public class HojojutsuAdvancements implements ForgeAdvancementProvider.AdvancementGenerator {
    @Override
    public void generate(@NotNull HolderLookup.Provider provider,
                         @NotNull Consumer<Advancement> consumer,
                         @NotNull ExistingFileHelper existingFileHelper) {
        Advancement.Builder.m_138353_()
                .m_138371_(BondageItems.authorItem.get(),
                        Component.m_237113_("By Example Author").m_130940_(ChatFormatting.LIGHT_PURPLE),
                        Component.m_237113_("Hojojutsu Mod").m_130940_(ChatFormatting.LIGHT_PURPLE),
                        new ResourceLocation("textures/block/pink_wool.png"),
                        FrameType.GOAL,
                        true, true, false)
                .m_138386_("has_binds",
                        InventoryChangeTrigger.TriggerInstance.m_43197_(ItemPredicate.Builder.m_45068_().m_204145_(BondageItemTags.CURIOS_BINDS).m_45077_()))
                .m_138354_(new AdvancementRewards.Builder().m_10007_(100))
                .m_138389_(consumer, "hojojutsu:hojojutsu");
    }
}
