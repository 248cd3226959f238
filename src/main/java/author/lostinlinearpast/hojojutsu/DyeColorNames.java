/*
 * Holds the display names of one dye color. The English name is built from the color's own name
 * string, and the Chinese and Vietnamese names are fixed strings chosen by a switch over the
 * color. All three fields are final and are set once in the constructor.
 */
package author.lostinlinearpast.hojojutsu;

import net.minecraft.world.item.DyeColor;

/**
 * Stores the names of a single dye color in several languages.
 */
class DyeColorNames
{
	/**
	 * Chinese name.
	 */
	final String localizedName;
	/**
	 * English name, derived from the DyeColor's registry name.
	 */
	final String displayName;
	/**
	 * Vietnamese name.
	 */
	final String localizedAltName;

	DyeColorNames(DyeColor color)
	{
		// Underscores become spaces and only the first letter is upper-cased, so a name light_blue
		// gives Light blue and later words stay lower-case.
		String name = color.m_41065_().replace("_", " ");
		this.displayName = name.substring(0, 1).toUpperCase() + name.substring(1);
		switch (color)
		{
			case WHITE -> { localizedName = "白色"; localizedAltName = "trắng"; }
			case ORANGE -> { localizedName = "橙色"; localizedAltName = "cam"; }
			case MAGENTA -> { localizedName = "品红色"; localizedAltName = "đỏ tươi"; }
			case LIGHT_BLUE -> { localizedName = "淡蓝色"; localizedAltName = "xanh nhạt"; }
			case YELLOW -> { localizedName = "黄色"; localizedAltName = "vàng"; }
			case LIME -> { localizedName = "黄绿色"; localizedAltName = "xanh lá mạ"; }
			case PINK -> { localizedName = "粉色"; localizedAltName = "hồng"; }
			case GRAY -> { localizedName = "灰色"; localizedAltName = "xám"; }
			case LIGHT_GRAY -> { localizedName = "淡灰色"; localizedAltName = "xám nhạt"; }
			case CYAN -> { localizedName = "青色"; localizedAltName = "xanh lơ"; }
			case PURPLE -> { localizedName = "紫色"; localizedAltName = "tím"; }
			case BLUE -> { localizedName = "蓝色"; localizedAltName = "xanh dương"; }
			case BROWN -> { localizedName = "棕色"; localizedAltName = "nâu"; }
			case GREEN -> { localizedName = "绿色"; localizedAltName = "xanh lá cây"; }
			case RED -> { localizedName = "红色"; localizedAltName = "đỏ"; }
			case BLACK -> { localizedName = "黑色"; localizedAltName = "đen"; }
			// The default branch lets the compiler see both final fields assigned on every path,
			// and any color not listed above gets placeholder names.
			default -> { localizedName = "未知"; localizedAltName = "<UNK>"; }
		}

	}
}
