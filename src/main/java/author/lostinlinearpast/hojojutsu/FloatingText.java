/*
 * Describes a client-side floating number for a struggle success or failure amount. create picks
 * the amount from ServerConfig, getDisplayText formats it with a sign and colour, and increment
 * together with getProgress and isComplete drives a fade measured in ticks.
 */
package author.lostinlinearpast.hojojutsu;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class FloatingText {
    private final boolean positive;
    private final int amount;
    private int progress;

    FloatingText(boolean positive, int progress, int amount) {
        this.positive = positive;
        this.progress = progress;
        this.amount = amount;
    }

    public static FloatingText create(boolean positive) {
        Integer amount;
        if (positive) {
            amount = ServerConfig.getStruggleSuccessAddValue();
        } else {
            amount = ServerConfig.getStruggleFailureRemoveValue();
        }
        // The config getters return an Integer that may be null; such a value becomes 0 here
        // instead of failing on unboxing in the constructor call.
        if (amount == null) {
            amount = 0;
        }
        return new FloatingText(positive, 0, amount);
    }

    public Component getDisplayText() {
        int displayAmount = amount;
        // The stored amount is the config's magnitude, so a failure negates it. A failure value of
        // 5 shows as "-5" in red and a success value of 3 as "+3" in green, while a failure amount
        // of 0 stays 0 and shows as "+0" in green.
        if (!positive) {
            displayAmount = -amount;
        }
        // Simple conditional logic: true for values >= 0, false for values < 0
        boolean displayPositive = displayAmount >= 0;

        return Component.m_237113_(
                (displayPositive ? "+" : "") + displayAmount
        ).m_130940_(displayPositive ? ChatFormatting.GREEN : ChatFormatting.RED);
    }

    public void increment() {
        this.progress++;
    }


    public boolean isComplete() {
        // Completes one tick after progress reaches the fade-in setting, the same rule
        // FadingParticipant uses.
        return progress > ConfigValues.getFloatingTextFadeInTick();
    }

    public float getProgress(float partialTick) {
        return (progress + partialTick) / ConfigValues.getFloatingTextFadeInTick();
    }
}
