/*
 * Holds the mod's tunable values and tag-name lists as static state, filled from CommonConfig by
 * loadConfig when the server starts and readable through the getters. save packs the four integers
 * and every list in tagLists into one CompoundTag, and load reads them back. load refreshes only
 * lists whose keys are already in tagLists, so loadConfig must have run first for the two tag
 * lists to be restored.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "hojojutsu", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class HojojutsuConfig {
    /**
     * These hold the same list objects that loadConfig registers in tagLists; load repoints them
     * at whatever lists it rebuilt.
     */
    private static List<String> firstTags;
    private static List<String> secondTags;
    private static Integer messageRadius;
    private static Integer coolDown;
    private static Integer confirmDuration;
    private static Integer duration;
    /**
     * Maps a save key to a list; save writes every entry, while load only updates keys already
     * present.
     */
    public static final Map<String, List<?>> tagLists = new HashMap<>();


    public static CompoundTag save() {
        CompoundTag tag = new CompoundTag();

        tag.m_128405_(ConfigKeys.norpMessageRadius.getKey(), messageRadius);
        tag.m_128405_(ConfigKeys.norpCoolDown.getKey(), coolDown);
        tag.m_128405_(ConfigKeys.norpConfirmDuration.getKey(), confirmDuration);
        tag.m_128405_(ConfigKeys.norpDuration.getKey(), duration);

        tagLists.forEach((key, list) -> {
            ListTag listTag = new ListTag();
            // Only String elements are written, so a list of mixed types saves just its strings.
            list.forEach((Object obj) -> {
                if (obj instanceof String s) listTag.add(StringTag.m_129297_(s));
            });
            tag.m_128365_(key, listTag);
        });

        return tag;
    }

    public static void load(CompoundTag tag) {
        messageRadius = tag.m_128451_(ConfigKeys.norpMessageRadius.getKey());
        coolDown = tag.m_128451_(ConfigKeys.norpCoolDown.getKey());
        confirmDuration = tag.m_128451_(ConfigKeys.norpConfirmDuration.getKey());
        duration = tag.m_128451_(ConfigKeys.norpDuration.getKey());

        // Walks a snapshot of the keys, and the one-element list runs the lambda once per key; a
        // key absent from tag or not holding a ListTag keeps its current list.
        Set.copyOf(tagLists.keySet()).forEach(key -> Collections.singletonList(tag.m_128423_(key)).forEach((Object tagObj) -> {
            if (!(tagObj instanceof ListTag listTag)) return;
            // An empty saved list replaces the entry with a fresh empty list.
            if (listTag.isEmpty()) {
                tagLists.put(key, new ArrayList<String>());
                return;
            }

            // Only the first element's type is checked; a list whose first element is not a
            // StringTag leaves the entry unchanged.
            if (listTag.get(0) instanceof StringTag) {
                ArrayList<String> list = new ArrayList<>();
                listTag.forEach((Tag t) -> list.add(t.m_7916_()));
                tagLists.put(key, list);
            }
        }));
        // Unchecked casts; a key never registered in tagLists yields null here.
        firstTags = (List<String>) tagLists.get(ConfigKeys.firstTags.getKey());
        secondTags = (List<String>) tagLists.get(ConfigKeys.secondTags.getKey());
    }

    public static Integer getConfirmDuration() {
        return confirmDuration;
    }

    public static Integer getCoolDown() {
        return coolDown;
    }

    public static Integer getDuration() {
        return duration;
    }

    public static Integer getMessageRadius() {
        return messageRadius;
    }

    public static List<String> getFirstTags() {
        return firstTags;
    }

    public static List<String> getSecondTags() {
        return secondTags;
    }

    /**
     * Overwrites every value from CommonConfig and registers both tag lists under their keys,
     * which load depends on.
     */
    public static void loadConfig() {
        firstTags = CommonConfig.firstTags.get();
        secondTags = CommonConfig.secondTags.get();
        messageRadius = CommonConfig.messageRadius.get();
        coolDown = CommonConfig.coolDown.get();
        confirmDuration = CommonConfig.confirmDuration.get();
        duration = CommonConfig.duration.get();
        tagLists.put(ConfigKeys.firstTags.getKey(), firstTags);
        tagLists.put(ConfigKeys.secondTags.getKey(), secondTags);
    }

    @SubscribeEvent
    public static void onServerStarted(ServerStartedEvent event) {
        loadConfig();
    }
}
