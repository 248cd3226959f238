/*
 * Tracks a client-side fade for one Participant: a tick counter starting at zero is advanced by
 * increment, and getProgress turns it into a fraction of the configured fade-in length.
 */
package author.lostinlinearpast.hojojutsu;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class FadingParticipant {
    private final Participant holder;
    private int count;

    FadingParticipant(Participant holder, int count) {
        this.holder = holder;
        this.count = count;
    }

    public static FadingParticipant create(Participant participant) {
        return new FadingParticipant(participant, 0);
    }

    /**
     * True only once count exceeds the setting. With a setting of 10, count 10 still reports
     * unfinished, so progress runs slightly past 1.0 before this turns true.
     */
    public boolean isFinished() {
        return count > ConfigValues.getWasHitArrowsFadeInTick();
    }

    public void increment() {
        this.count++;
    }

    public Participant getHolder() {
        return holder;
    }

    public float getProgress(float partialTick) {
        // For example, setting 10, count 4 and partialTick 0.5 give 0.45.
        return (count + partialTick) / ConfigValues.getWasHitArrowsFadeInTick();
    }
}
