// Stand-in for SuperLeadRope's API: who holds which entity on a super lead, with each leash's distance and keep ticks.
package top.r3944realms.superleadrope.api;

import java.util.*;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import top.r3944realms.superleadrope.api.event.SuperLeadRopeEvent;

public final class SuperLeadRopeApi {
    public static final double DEFAULT_MAX_DISTANCE = 12.0;
    public static final int DEFAULT_KEEP_TICKS = 0;
    private static final List<LeashData> LEASHES = new ArrayList<>();
    private static final LeashHelper HELPER = new LeashHelper();

    public static LeashHelper getLeashHelper() { return HELPER; }

    // Host ("leash HOLDER NAME"): posts AddLeash; unless canceled the leash is made with the event's values.
    public static LeashData leash(Entity holder, Entity leashed) {
        unleash(leashed);
        var ev = new SuperLeadRopeEvent.AddLeash(holder, leashed, DEFAULT_MAX_DISTANCE, DEFAULT_KEEP_TICKS);
        if (MinecraftForge.EVENT_BUS.post(ev)) return null;
        LeashData d = new LeashData(holder, leashed, ev.getMaxLeashDistance(), ev.getMaxKeepLeashTicks());
        LEASHES.add(d);
        return d;
    }
    public static boolean unleash(Entity leashed) { return LEASHES.removeIf(d -> d.leashed == leashed); }
    public static List<LeashData> all() { return Collections.unmodifiableList(LEASHES); }

    public static final class LeashHelper {
        public HolderHelper getHolderHelper(Entity holder) { return new HolderHelper(holder); }
    }

    public record HolderHelper(Entity holder) {
        public <T extends Entity> List<LeashData> getLeash(Class<T> type) {
            return LEASHES.stream().filter(d -> d.holder == holder && type.isInstance(d.leashed)).toList();
        }
        public <T extends Entity> List<T> getLeashEntities(Class<T> type) {
            return getLeash(type).stream().map(d -> type.cast(d.leashed)).toList();
        }
    }

    public static final class LeashData {
        public final Entity holder, leashed;
        private double maxDistance; private int maxKeepTicks;
        LeashData(Entity holder, Entity leashed, double maxDistance, int maxKeepTicks) { this.holder = holder; this.leashed = leashed; this.maxDistance = maxDistance; this.maxKeepTicks = maxKeepTicks; }
        public double getMaxDistance() { return maxDistance; }
        public int getMaxKeepTicks() { return maxKeepTicks; }
        public void setMaxDistance(Entity by, double d) { if (by == holder) maxDistance = d; }
        public void setMaxKeepTicks(Entity by, int t) { if (by == holder) maxKeepTicks = t; }
    }
}
