/*
 * Runs two server-side tick routines. Per player, bond level and struggle count drift back to zero
 * once 100 ticks pass without a recorded bond or struggle tick. Per server tick, pendingLeashes is
 * first pruned of broken or overstretched pairs. Then each remaining bound player is processed
 * once, either gaining struggle or being unlocked by the holder. pendingLeashes is mutable static
 * state; the code here only reads and removes pairs.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.Nullable;

@Mod.EventBusSubscriber(modid = "hojojutsu", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class TetherTickHandler {
    // Holder/bound player pairs checked every server tick
    public static List<LeashPair> pendingLeashes = new ArrayList<>();

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        final Player player = event.player;
        // Only the END phase on the server side runs, so each player decays once per tick and
        // never on the client.
        if (event.phase == TickEvent.Phase.END && event.side.isServer()) {
            //region Bond
            final PlayerAbilityData abilityData = PlayerAbilityCapability.get(player).orElse(null);
            if (abilityData == null) return;

            @Nullable Integer lastBondTick = abilityData.getLastBondTick();
            @Nullable Integer lastStruggleTick = abilityData.getLastStruggleTick();

            final int tickCount = player.f_19797_;

            // A null last tick counts as expired. With lastBondTick 200, the check first passes at
            // tickCount 301 (101 > 100), then repeats every tick until a new bond tick is
            // recorded. Positive levels drop by one per tick, while negative levels are set
            // straight to zero.
            if (lastBondTick == null || tickCount - lastBondTick > 100) { // 5 seconds
                if (abilityData.getBondLevel() != 0) {
                    if (abilityData.getBondLevel() > 0) {
                        TyingHelper.reduceBond(player, 1);
                    } else if (abilityData.getBondLevel() < 0) {
                        TyingHelper.setBondExact(player, null, ItemStack.f_41583_, 0, false);
                    }
                }
            }
            // Same timing rule for struggle: positive counts drop by one per tick and negative
            // counts reset to zero.
            if (lastStruggleTick == null || tickCount - lastStruggleTick > 100) {
                if (abilityData.getStruggleCount() != 0) {
                    if (abilityData.getStruggleCount() > 0) {
                        TyingHelper.reduceStruggle(player, 1);
                    } else if (abilityData.getStruggleCount() < 0) {
                        TyingHelper.setStruggleExact(player, null, 0, false);
                    }
                }
            }//endregion
        }
    }

    //region Tether code
    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.side.isServer() && event.phase == TickEvent.Phase.END) {
            MinecraftServer server = event.getServer();
            PlayerList players = server.m_6846_();
            //region removing invalid leashes
            pendingLeashes.removeIf(leashPair -> {
                ServerPlayer holder = players.m_11259_(leashPair.holderId);
                ServerPlayer bounded = players.m_11259_(leashPair.boundId);
                // it is also possible to do dimension check
                boolean invalid = holder == null
                        || bounded == null
                        || RestraintType.isHandsRestricted(holder)
                        || !RestraintType.isBound(bounded);
                if (invalid) return true;
                // The m_20280_ value is compared against reach squared, so a reach of 3 drops
                // pairs whose value exceeds 9.
                return holder.m_20280_(bounded) > holder.getEntityReach() * holder.getEntityReach();
            });//endregion
            //region dragging
            List<UUID> recorded = new ArrayList<>();//Chain could be like a > b > c > ...>z;
            List<LeashPair> removing = new ArrayList<>();
            pendingLeashes.forEach(pair-> {
                // A bound player listed in several pairs is handled only for the first pair in
                // list order on each tick.
                if (recorded.contains(pair.boundId)) return;
                ServerPlayer player = players.m_11259_(pair.boundId);
                // Pruning above guarantees the bound player is online; players without ability
                // data are skipped and not recorded.
                PlayerAbilityData abilityData = PlayerAbilityCapability.get(player).orElse(null);
                if (abilityData == null) return;
                recorded.add(pair.boundId);
                // Tightness below 1 adds one struggle per tick. Otherwise the holder tries to
                // unlock the BINDS slot, and on success struggle resets to zero and the pair is
                // dropped.
                if (abilityData.getTightness() < 1) {
                    TyingHelper.changeStruggle(player, player, 1, true);
                } else {
                    ServerPlayer holder = players.m_11259_(pair.holderId);
                    if (RestraintType.unlockBy(holder, player, RestraintType.BINDS.getSlotName())) {
                        TyingHelper.setStruggleExact(player, player, 0, false);
                        removing.add(pair);
                    }
                }
            });
            // Removal is deferred until after forEach, because removing from the list during
            // iteration would throw ConcurrentModificationException.
            pendingLeashes.removeAll(removing);
            //endregion
        }
    }//endregion
}
