/*
 * Pairs a PatternType with a left-side flag and converts it to and from an NBT compound under the
 * keys isLeftSide and type. The type is stored by its id. fromNbt resolves that id through a
 * static map built from every PatternType when the class loads.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;

// Pattern type and side of a tie, with NBT conversion.
public class Participant
{
	private PatternType type;

	private boolean leftSide;

	/**
	 * PatternType ids are ordinals, so reordering PatternType changes which type an existing
	 * stored id decodes to.
	 */
	private static final Map<Integer, PatternType> typesById = new HashMap<>();

	static
	{
		for (PatternType type : PatternType.values())
		{
			typesById.put(type.getId(), type);
		}
	}

	public Participant(boolean isLeftSide, PatternType type)
	{
		this.type = type;
		this.leftSide = isLeftSide;
	}

	/**
	 * Leaves type null and leftSide false. fromNbt uses it and then sets both fields.
	 */
	public Participant()
	{

	}

	public CompoundTag toNbt()
	{
		CompoundTag tag = new CompoundTag();
		tag.m_128379_("isLeftSide", this.leftSide);
		tag.m_128405_("type", type.getId());
		return tag;
	}

	public static Participant fromNbt(CompoundTag tag)
	{
		Participant data = new Participant();
		data.leftSide = tag.m_128471_("isLeftSide");
		data.type = typeById(tag.m_128451_("type"));
		return data;
	}

	public PatternType getType()
	{
		return type;
	}

	public boolean isLeftSide()
	{
		return leftSide;
	}

	/**
	 * Returns null for an id that matches no PatternType.
	 */
	public static PatternType typeById(int id)
	{
		return typesById.get(id);
	}

}
