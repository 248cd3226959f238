package net.minecraft.core.dispenser;

public class DispenseItemBehavior {
}
