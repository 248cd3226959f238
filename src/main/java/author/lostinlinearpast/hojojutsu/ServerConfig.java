/*
 * Holds the server settings in static fields. loadFromConfig fills them from ServerConfigSpec,
 * toNbt packs them into a CompoundTag, and fromNbt unpacks such a tag back into the same fields.
 * syncToPlayers reloads the spec, then sends each online player a ServerConfigSyncPacket built
 * from toNbt. Once the server has started, onServerStarted passes the server to SideDispatcher
 * with ConfigType.SERVER.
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
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// 服务端配置
@Mod.EventBusSubscriber(modid = "hojojutsu", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ServerConfig {
    //服务端Config 存储
    private static Integer maxHojojutsuValue;
    private static Integer struggleDecay;
    private static Integer struggleSuccessAddValue;
    private static Integer struggleFailureRemoveValue;
    private static Integer superLeadMaxDistance;
    private static Boolean canFeedPlayer;
    private static Boolean canFeedPlayerNotHunger;

    private static List<String> whitelist;

    /**
     * Named string lists. toNbt writes each key as a ListTag, and fromNbt only reads back keys
     * already present here; loadFromConfig puts the whitelist in under its ConfigKeys key.
     */
    public static final Map<String, List<?>> stringLists = new HashMap<>();

    /**
     * Precondition: every scalar field must have been set by loadFromConfig or fromNbt first,
     * because unboxing a null Integer or Boolean here throws NullPointerException.
     */
    public static CompoundTag toNbt() {
        CompoundTag compoundNBT = new CompoundTag();
        compoundNBT.m_128405_(ConfigKeys.maxHojojutsuValue.getKey(), maxHojojutsuValue);
        compoundNBT.m_128405_(ConfigKeys.struggleDecay.getKey(), struggleDecay);
        compoundNBT.m_128405_(ConfigKeys.superLeadMaxDistance.getKey(),superLeadMaxDistance);
        compoundNBT.m_128405_(ConfigKeys.struggleSuccessAddValue.getKey(), struggleSuccessAddValue);
        compoundNBT.m_128405_(ConfigKeys.struggleFailureRemoveValue.getKey(), struggleFailureRemoveValue);
        compoundNBT.m_128379_(ConfigKeys.canFeedPlayer.getKey(), canFeedPlayer);
        compoundNBT.m_128379_(ConfigKeys.canFeedPlayerNotHunger.getKey(), canFeedPlayerNotHunger);
        stringLists.forEach((s, listTemp) -> {
            ListTag listNBT = new ListTag();
            // Only String elements are written; any other element is dropped from the ListTag
            // without notice.
            listTemp.forEach(o->{
                if(o instanceof String){
                    listNBT.add(StringTag.m_129297_((String)o));
                }
            });
            compoundNBT.m_128365_(s, listNBT);
        });

        return compoundNBT;
    }

    /**
     * Each scalar is read by its ConfigKeys key, the same key toNbt wrote it under, so both
     * methods must keep their key sets in step.
     */
    public static void fromNbt(CompoundTag compoundNBT) {
        maxHojojutsuValue = compoundNBT.m_128451_(ConfigKeys.maxHojojutsuValue.getKey());
        struggleDecay = compoundNBT.m_128451_(ConfigKeys.struggleDecay.getKey());
        superLeadMaxDistance = compoundNBT.m_128451_(ConfigKeys.superLeadMaxDistance.getKey());
        struggleSuccessAddValue = compoundNBT.m_128451_(ConfigKeys.struggleSuccessAddValue.getKey());
        struggleFailureRemoveValue = compoundNBT.m_128451_(ConfigKeys.struggleFailureRemoveValue.getKey());
        canFeedPlayer = compoundNBT.m_128471_(ConfigKeys.canFeedPlayer.getKey());
        canFeedPlayerNotHunger = compoundNBT.m_128471_(ConfigKeys.canFeedPlayerNotHunger.getKey());

        // Iterates over a copy of the key set so that the puts inside the loop never run over the
        // live key set.
        Set.copyOf(stringLists.keySet()).forEach(s -> {
            // The single tag is wrapped in a one-element list so the lambda can return early; a
            // missing key gives a tag that fails the instanceof test, and the old entry stays.
            Collections.singletonList(compoundNBT.m_128423_(s)).forEach(o->{
                if(o instanceof  ListTag) {
                    ListTag listNBT = (ListTag) o;
                    // An empty ListTag clears the entry to an empty list, since it has no first
                    // element to check.
                    if (listNBT.isEmpty()) {
                        stringLists.put(s, new ArrayList<String>());
                        return;
                    }
                    // The element type is decided by the first element alone; a list whose first
                    // element is not a StringTag leaves the existing entry unchanged.
                    if (listNBT.get(0) instanceof StringTag) {
                        List<String> list = new ArrayList<>();
                        listNBT.forEach(inbt -> {
                            list.add(inbt.m_7916_());
                        });
                        stringLists.put(s, list);
                    }
                }
            });
        });
        // When stringLists has no whitelist key, whitelist becomes null.
        whitelist = (List<String>) stringLists.get(ConfigKeys.whitelist.getKey());
    }

    public static void syncToPlayers(MinecraftServer server) {
        loadFromConfig();
        // toNbt runs again for every player, so each packet carries its own freshly built tag.
        server.m_6846_().m_11314_().forEach(p -> {
            NetworkHandler.sendToPlayer(new ServerConfigSyncPacket(toNbt()), p);
            PlayerAbilityData data = PlayerAbilityCapability.get(p).orElse(null);
            if(data==null){
                return;
            }
            // Players without the capability still get the packet; only the seat index update is
            // skipped for them.
            data.setSeatIndex(maxHojojutsuValue);
        });
    }

    private static void loadFromConfig() {
        maxHojojutsuValue = ServerConfigSpec.maxHojojutsuValue.get();
        struggleDecay = ServerConfigSpec.struggleDecay.get();
        superLeadMaxDistance = ServerConfigSpec.superLeadMaxDistance.get();
        struggleSuccessAddValue = ServerConfigSpec.struggleSuccessAddValue.get();
        struggleFailureRemoveValue = ServerConfigSpec.struggleFailureRemoveValue.get();
        canFeedPlayer = ServerConfigSpec.canFeedPlayer.get();
        canFeedPlayerNotHunger = ServerConfigSpec.canFeedPlayerNotHunger.get();
        whitelist = ServerConfigSpec.whitelist.get();
        // Registering the whitelist here makes toNbt serialize it and lets fromNbt read it back on
        // the receiving side.
        stringLists.put(ConfigKeys.whitelist.getKey(), whitelist);
    }

    //服务端Config Get

    public static Integer getMaxHojojutsuValue() {
        // Each getter returns null until loadFromConfig or fromNbt has run.
        return maxHojojutsuValue;
    }

    public static Integer getStruggleDecay() {
        return struggleDecay;
    }

    public static Integer getSuperLeadMaxDistance() {
        return superLeadMaxDistance;
    }

    public static Integer getStruggleSuccessAddValue() {
        return struggleSuccessAddValue;
    }

    public static Integer getStruggleFailureRemoveValue() {
        return struggleFailureRemoveValue;
    }

    public static Boolean getCanFeedPlayer() {
        return canFeedPlayer;
    }

    public static Boolean getCanFeedPlayerNotHunger() {
        return canFeedPlayerNotHunger;
    }

    public static List<String> getWhitelist() { return whitelist; }

    @SubscribeEvent
    public static void onServerStarted(ServerStartedEvent event) {
        SideDispatcher.dispatchCommon(ConfigType.SERVER, event.getServer());
    }
}
