package author.lostinlinearpast.hojojutsu;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

/**
 * Reference NBT key definitions for equipment
 * <p>
 * Provides various NBT key constants
 */
public class BondageNbtUtil {

    /**
     * Must stay declared above every registerKey call. Static fields initialize in textual order,
     * and registerKey would otherwise add to a null set.
     */
    public static final Set<String> KEYS = new HashSet<>();
    /**
     * ITEM_TAG and IS_LOCK are not passed through registerKey, so hasBondageTag ignores them.
     */
    public static final String ITEM_TAG = "item";
    public static final String BIND_HANDS = registerKey("bindHands");
    public static final String BIND_LEGS = registerKey("bindLegs");
    public static final String GAG_TYPE = registerKey("gagType");
    public static final String ARM_BIND_STYLE = registerKey("armBindStyle");
    public static final String LOCK_CODE = registerKey("lockCode");
    // Special
    public static final String IS_LOCK = "isLock";
    public static final String REDIRECT_NAME = registerKey("redirectName");
    // Texture
    public static final String BONDAGE_TEXTURE = registerKey("bondageTexture");
    public static final String BLINDFOLD_TEXTURE = registerKey("blindfoldTexture");
    public static final String ITEM_ICON_TEXTURE = registerKey("itemIconTexture");

    private static final int ID_SEGMENTS = 9;
    /**
     * 28 entries, so each generated digit in randomId falls in 0..27.
     */
    private static final String[] SYMBOLS = { "║","╒","╓","╔","╕","╖","╗","╘","╙","╚","╛","╜","╝","╞","╟","╠","╡","╢","╣","╤","╥","╦","╧","╨","╩","╪","╫","╬"};

    /**
     * Read tag NBT and safely cast
     *
     * @param key   the tag key
     * @param t     Read tag
     * @param clazz CompoundTag supports types, like Boolean.class, Integer.class, String.class...
     * @param <T>   Data types of tag that can be read
     * @return The data type
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public static <T> T readTag(String key, CompoundTag t, Class<T> clazz) {
        // A null tag, an unlisted class or any exception during the read all give null.
        if (t == null) return null;
        Object value = null;
        try {
            if (clazz == Boolean.class) {
                value = t.m_128471_(key);
            } else if (clazz == Integer.class) {
                value = t.m_128451_(key);
            } else if (clazz == Long.class) {
                value = t.m_128454_(key);
            } else if (clazz == String.class) {
                value = t.m_128461_(key);
            } else if (clazz == UUID.class) {
                value = t.m_128342_(key);
            } else if (clazz == CompoundTag.class) {
                value = t.m_128469_(key);
            }
            // Only an unlisted clazz leaves value null here.
            if (value == null) return null;
            return clazz.cast(value);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Read ItemStack nbt and safely cast
     *
     * @param key   the tag key
     * @param item  The item that contains the tag
     * @param clazz CompoundTag supports types, like Boolean.class, Integer.class, String.class...
     * @param <T>   Data types of tag that can be read
     * @return The data type
     */
    @Nullable
    public static <T> T readItemTag(String key, ItemStack item, Class<T> clazz) {
        // Returns null before reading unless the stack passes both checks, so readTag is reached
        // only for present keys.
        if (!item.m_41782_()) return null;
        CompoundTag tag = item.m_41784_();
        if (!tag.m_128441_(key)) return null;
        return readTag(key, tag, clazz);
    }

    /**
     * Put value to tag or remove that tag
     *
     * @param key the tag key
     * @param t   the tag to write to
     * @param v   the value to save to tag, null for removing
     * @param <T> if the value is not null, it should be saved tag data types use {@link #readTag(String, CompoundTag, Class)}
     */
    public static <T> void writeTag(String key, CompoundTag t, @Nullable T v) {
        // Values of any type not listed below are silently not written. Null removes the key.
        if (v != null) {
            if (v instanceof Boolean) {
                t.m_128379_(key, (Boolean) v);
            } else if (v instanceof Integer) {
                t.m_128405_(key, (Integer) v);
            } else if (v instanceof Long) {
                t.m_128356_(key, (Long) v);
            } else if (v instanceof String) {
                t.m_128359_(key, (String) v);
            } else if (v instanceof UUID) {
                t.m_128362_(key, (UUID) v);
            } else if (v instanceof CompoundTag) {
                t.m_128365_(key, (CompoundTag) v);
            }
        } else {
            t.m_128473_(key);
        }
    }

    /**
     * Put value to tag or remove that tag
     *
     * @param key   the tag key
     * @param item  the ItemStack contain the tag
     * @param value the value to save to tag, null for removing
     * @param <T>   if the value is not null, it should be saved tag data types use {@link #readTag(String, CompoundTag, Class)}
     */
    public static <T> void writeItemTag(String key, ItemStack item, @Nullable T value) {
        // A null value on a stack that fails the first check is a no-op, so a removal does not go
        // on to the next call.
        if (!item.m_41782_() && value == null) return;
        CompoundTag tag = item.m_41784_();
        writeTag(key, tag, value);
    }

    /**
     * Generate an id for display and verification purposes
     *
     * <p>
     *     The id holds eight symbol indices as base-100 digits, followed by a color id.
     * </p>
     */
    public static long randomId(LivingEntity entity) {
        // Packs 8 digits in base 100 and then a colour digit. With digits 3 and 27 in the first
        // two places, the low part is 3 + 27*100 = 2703. After the loop times is 100^8 = 10^16,
        // and a colour below 16 keeps the id under 1.6e17, well inside a long.
        long result = 0, times = 1;
        RandomSource random = entity.m_217043_();
        for (int i = 0; i < ID_SEGMENTS - 1; i++) {
            result += times * random.m_188503_(SYMBOLS.length);
            times *= 100;
        }
        return
                result +
                times * random.m_188503_(16);
    }

    public static Component buildIdComponent(long id) {
        MutableComponent a;
        long times = 1;
        a = Component.m_237113_("");
        for (int i = 0; i < ID_SEGMENTS - 1; i++) {
            // Same base-100 layout as randomId. Digits of 28 or more have no symbol; the resulting
            // exception is swallowed and that segment is skipped.
            int ch = (int) (id / times % 100);
            try {
                a.m_7220_(Component.m_237113_(SYMBOLS[ch]));
            } catch (Exception ignored) {}
            times *= 100;
        }
        // The colour digit sits at 10^16, after the eight symbol digits.
        ChatFormatting format = ChatFormatting.m_126647_((int) (id / times % 100));
        if (format == null) {
            format = ChatFormatting.WHITE; // fall back
        }
        a.m_130940_(format);
        return a;
    }

    private static String registerKey(String key) {
        KEYS.add(key);
        return key;
    }

    /**
     * See whether the item stack contains any bondage nbt tag
     */
    public static boolean hasBondageTag(ItemStack itemStack) {
        // Only keys added through registerKey count.
        if (!itemStack.m_41782_()) return false;
        for (String key : KEYS) {
            if (itemStack.m_41784_().m_128441_(key)) {
                return true;
            }
        }
        return false;
    }
}
