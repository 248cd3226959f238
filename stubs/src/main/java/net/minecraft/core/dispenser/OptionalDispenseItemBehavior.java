// Stand-in for Minecraft's OptionalDispenseItemBehavior (a dispense behaviour whose execute the subclass supplies).
package net.minecraft.core.dispenser;

public class OptionalDispenseItemBehavior extends DefaultDispenseItemBehavior {
}
