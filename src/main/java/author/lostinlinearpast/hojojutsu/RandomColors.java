/*
 * Picks a random chat formatting from a caller-supplied Random.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.Random;

import net.minecraft.ChatFormatting;

import org.jetbrains.annotations.NotNull;

public class RandomColors {
    @NotNull
    static ChatFormatting randomFormatting(Random random) {
        // m_126647_ receives a value from 1 to 14, and a null result falls back to WHITE so the
        // @NotNull return holds.
        ChatFormatting tmp = ChatFormatting.m_126647_(random.nextInt(14) + 1);
        if (tmp == null) {
            tmp = ChatFormatting.WHITE;
        }
        return tmp;
    }
}
