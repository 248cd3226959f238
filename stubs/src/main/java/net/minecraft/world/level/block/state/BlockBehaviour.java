// Stand-in for Minecraft's BlockBehaviour (block properties: strength, sound, colour, instrument).
package net.minecraft.world.level.block.state;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public abstract class BlockBehaviour {
    protected final Properties f_60439_;
    protected BlockBehaviour(Properties p) { f_60439_ = p; }

    public static class Properties {
        public float destroyTime, explosionResistance;
        public SoundType soundType = SoundType.f_56742_;
        /**
         * Stays null until set, while Minecraft defaults the map colour to none.
         */
        public DyeColor mapColor;
        public NoteBlockInstrument instrument = NoteBlockInstrument.HARP;
        public static Properties m_284310_() { return new Properties(); }
        public Properties m_60978_(float s) { return m_60913_(s, s); }
        /**
         * Resistance is stored as given, while Minecraft raises a negative resistance to 0.
         */
        public Properties m_60913_(float destroy, float resistance) { destroyTime = destroy; explosionResistance = resistance; return this; }
        public Properties m_60918_(SoundType s) { soundType = s; return this; }
        public Properties m_284268_(DyeColor c) { mapColor = c; return this; }
        public Properties m_280658_(NoteBlockInstrument i) { instrument = i; return this; }
    }
}
