// Stand-in for Minecraft's ResourceLocationException (malformed id).
package net.minecraft;

public class ResourceLocationException extends RuntimeException {
    public ResourceLocationException(String message) { super(message); }
}
