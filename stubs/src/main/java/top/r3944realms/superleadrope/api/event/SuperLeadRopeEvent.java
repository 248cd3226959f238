// Stand-in for SuperLeadRope's events (posted on the Forge bus).
package top.r3944realms.superleadrope.api.event;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public abstract class SuperLeadRopeEvent extends Event {
    private final Entity holder, leashed;
    protected SuperLeadRopeEvent(Entity holder, Entity leashed) { this.holder = holder; this.leashed = leashed; }
    public Entity getHolderEntity() { return holder; }
    public Entity getLeashedEntity() { return leashed; }

    @Cancelable
    public static class AddLeash extends SuperLeadRopeEvent {
        private double maxLeashDistance; private int maxKeepLeashTicks;
        public AddLeash(Entity holder, Entity leashed, double maxLeashDistance, int maxKeepLeashTicks) {
            super(holder, leashed); this.maxLeashDistance = maxLeashDistance; this.maxKeepLeashTicks = maxKeepLeashTicks;
        }
        public double getMaxLeashDistance() { return maxLeashDistance; }
        public void setMaxLeashDistance(double v) { maxLeashDistance = v; }
        public int getMaxKeepLeashTicks() { return maxKeepLeashTicks; }
        public void setMaxKeepLeashTicks(int v) { maxKeepLeashTicks = v; }
    }
}
