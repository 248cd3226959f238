// Stand-in for DataFixerUpper's Type (a data-fixer schema type; only a marker here).
package com.mojang.datafixers.types;

public final class Type<A> {
    public static final Type<Object> REMAINDER = new Type<>("remainder");
    private final String name;
    private Type(String name) { this.name = name; }
    public String toString() { return name; }
}
