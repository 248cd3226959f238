package net.minecraft.world.level.gameevent;

public class GameEvent {
}
