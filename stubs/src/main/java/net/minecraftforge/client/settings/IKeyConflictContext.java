// Stand-in for Forge's IKeyConflictContext (when a key mapping is live).
package net.minecraftforge.client.settings;

/**
 * Forge's interface also has conflicts(other); this stub has only isActive.
 */
public interface IKeyConflictContext {
    boolean isActive();
}
