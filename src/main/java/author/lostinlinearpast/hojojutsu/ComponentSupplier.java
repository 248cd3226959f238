/*
 * Contract for objects that can report a chat component as their display name.
 */
package author.lostinlinearpast.hojojutsu;

import net.minecraft.network.chat.Component;

public interface ComponentSupplier {
    Component getDisplayName();
}
