package net.minecraft.core.dispenser;

public class OptionalDispenseItemBehavior {
}
