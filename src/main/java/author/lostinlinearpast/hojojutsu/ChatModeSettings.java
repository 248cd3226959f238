/*
 * Holds a chat range and a gag-bypass flag, either of which may be null, and moves them through a
 * network buffer as an int then a boolean. A null range counts as 0 and a null flag as false, in
 * both encode and the getters, so a decoded copy never holds nulls.
 */
package author.lostinlinearpast.hojojutsu;

import net.minecraft.network.FriendlyByteBuf;

public class ChatModeSettings {
    private final Integer range;
    private final Boolean ignoreGag;

    public ChatModeSettings(Integer range, Boolean ignoreGag) {
        this.range = range;
        this.ignoreGag = ignoreGag;
    }

    public ChatModeSettings(FriendlyByteBuf buffer) {
        this(buffer.readInt(), buffer.readBoolean());
    }

    public void encode(FriendlyByteBuf buffer) {
        buffer.writeInt(range == null ? 0 : range);
        buffer.writeBoolean(ignoreGag != null && ignoreGag);
    }

    public int getRange() {
        return range == null ? 0 : range;
    }

    public boolean bypassesGag() {
        return ignoreGag != null && ignoreGag;
    }
}
