/*
 * Registers the mod's data-generation providers when GatherDataEvent fires on the mod event bus.
 * Client-side providers (item models, three language files, block states) are added only when the
 * event includes client output. Server-side ones (item and block tags, recipes, loot tables,
 * advancements) are added only when it includes server output. All share the generator's pack
 * output; the tag and advancement providers also get the asynchronous registry lookup, and those
 * that check existing resources get the file helper.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.data.ForgeAdvancementProvider;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "hojojutsu", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerationHandler {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();
        // The lookup is a future, so providers receiving it can resolve registries only once it
        // completes, not at registration time.
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();
        ExistingFileHelper fileHelper = event.getExistingFileHelper();

        generator.addProvider(
                event.includeClient(), new HojojutsuItemModelProvider(packOutput, fileHelper)
        );


        // There is one provider per language, so adding a language means another addProvider call
        // with a new Language constant.
        generator.addProvider(
                event.includeClient(), new ModLanguageProvider(packOutput, Language.EN_US)
        );

        generator.addProvider(
                event.includeClient(), new ModLanguageProvider(packOutput, Language.ZH_CN)
        );

        generator.addProvider(
                event.includeClient(), new ModLanguageProvider(packOutput, Language.VI_VN)
        );

        generator.addProvider(
                event.includeClient(), new HojojutsuBlockStateProvider(packOutput, fileHelper)
        );

        generator.addProvider(
                event.includeServer(), new HojoItemTagsProvider(packOutput, lookupProvider, fileHelper)
        );

        generator.addProvider(
                event.includeServer(), new HojojutsuRecipeProvider(packOutput)
        );

        generator.addProvider(
                event.includeServer(), new HojojutsuLootTableProvider(packOutput)
        );

        generator.addProvider(
                event.includeServer(), new HojojutsuBlockTagsProvider(packOutput, lookupProvider, fileHelper)
        );

        // HojojutsuAdvancements is wrapped in a one-element list because the Forge provider takes
        // a list of advancement generators.
        generator.addProvider(
                event.includeServer(),
                new ForgeAdvancementProvider(packOutput, lookupProvider, fileHelper, List.of(new HojojutsuAdvancements()))
        );
    }
}
