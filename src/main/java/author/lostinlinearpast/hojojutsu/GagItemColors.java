/*
 * Client-side only, on the mod bus. Registers a tint function for the colour mark item. The tint
 * turns a hash of the stack's whole NBT text into a hue and converts it to a fully saturated,
 * full-brightness RGB colour, so equal tags always give equal colours.
 */
package author.lostinlinearpast.hojojutsu;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.FastColor;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "hojojutsu", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class GagItemColors {
    @SubscribeEvent
    public static void registerItemColors(RegisterColorHandlersEvent.Item event) {
        event.register(GagItemColors::computeColor, BondageItems.colorMarkItem.get());
    }
    // Derives a fully saturated hue from the stack's NBT so different tags get different tints.
    private static int computeColor(ItemStack stack, int tintIndex){
        CompoundTag tag = stack.m_41783_();
        // A stack with no tag gets 0; every tint index gets the same colour.
        if(tag == null) return 0;
        // Masking the sign bit keeps the hash non-negative, %360 gives degrees and /60f gives a
        // sector in [0,6); e.g. 90 degrees gives 1.5, so x = 1 - |1.5%2 - 1| = 0.5 and the second
        // branch yields r=0.5, g=1, b=0.
        float hue = (tag.toString().hashCode() & 0x7FFFFFFF) % 360 / 60f;
        float c = 1;
        float x = c * (1f - Math.abs(hue % 2 - 1));
        float r, g, b;
        if(hue < 1) {
            r = c;
            g = x;
            b = 0;
        }
        else if(hue < 2){
            r = x;
            g = c;
            b = 0;
        }
        else if(hue < 3){
            r = 0;
            g = c;
            b = x;
        }
        else if(hue < 4){
            r = 0;
            g = x;
            b = c;
        }
        else if(hue < 5){
            r = x;
            g = 0;
            b = c;
        }
        else{
            r = c;
            g = 0;
            b = x;
        }
        // Channels scale from 0..1 to 0..255 by truncation, so 0.5 becomes 127 and the example
        // gives (127, 255, 0) at alpha 255.
        return FastColor.ARGB32.m_13660_(255, (int)(r * 255), (int)(g * 255), (int)(b * 255));
    }
}
