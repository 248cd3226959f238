// Stand-in for Minecraft's InteractionResult (outcome of a use/interact).
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, CONSUME_PARTIAL, PASS, FAIL
}
