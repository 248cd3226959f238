// Stand-in for Minecraft's NoteBlockInstrument (the sound a note block plays on a block).
package net.minecraft.world.level.block.state.properties;

public enum NoteBlockInstrument {
    HARP, BASEDRUM, GUITAR
}
