package net.minecraftforge.data.event;

public class GatherDataEvent {
}
