// Stand-in for Forge's CapabilityToken: a subclass carries the capability's type.
package net.minecraftforge.common.capabilities;

import net.jodah.typetools.TypeResolver;

public abstract class CapabilityToken<T> {
    protected final String getType() { return TypeResolver.resolveRawArgument(CapabilityToken.class, getClass()).getName(); }
    @Override public String toString() { return "CapabilityToken[" + getType() + "]"; }
}
