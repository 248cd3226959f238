/*
 * Collects the settings of one tie kind through chained setters, each of which returns the
 * builder, and exposes them through getters. Instances come only from create, because the
 * constructor is private. Unset flags are false, ints are 0, and textures and labels are null,
 * while the speech transform, bind animation and sound have defaults.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;

import org.jetbrains.annotations.NotNull;

public class TieConfigBuilder
{
	private boolean bindsHands;
	private boolean bindsLegs;
	private boolean gagsSpeech;
	private boolean blindfolds;
	private boolean mufflesEars;
	private int bondPerUse;
	private int firstInt;
	private ResourceLocation textureLocation;
	private ResourceLocation slimTextureLocation;
	private boolean lockable;
	/**
	 * Slot labels, null until setLabels or setLabelsFromRules runs; whichever of the two runs last
	 * wins.
	 */
	private String[] labels;
	private @NotNull StringTransform speechTransform = new LeetTranslator();
	private @NotNull ResourceLocation bindAnimation = ArmBindAnimations.TIED;
	/**
	 * Default sound, replaced only by setSoundSupplier.
	 */
	private Supplier<SoundEvent> soundSupplier = () -> SoundEvents.f_11678_;
	private TieConfigBuilder()
	{

	}

	public static TieConfigBuilder create()
	{
		return new TieConfigBuilder();
	}

	public TieConfigBuilder setBindsHands(boolean bindsHands)
	{
		this.bindsHands = bindsHands;
		return this;
	}

	public TieConfigBuilder setBindsLegs(boolean flag)
	{
		this.bindsLegs = flag;
		return this;
	}

	public TieConfigBuilder setGagsSpeech(boolean flag)
	{
		this.gagsSpeech = flag;
		return this;
	}

	public TieConfigBuilder setBlindfolds(boolean flag)
	{
		this.blindfolds = flag;
		return this;
	}

	public TieConfigBuilder setMufflesEars(boolean flag)
	{
		this.mufflesEars = flag;
		return this;
	}

	public TieConfigBuilder setSoundSupplier(Supplier<SoundEvent> soundEventSupplier)
	{
		// The supplier is called once right away. If it gives null, the earlier supplier is kept,
		// so the sound cannot be cleared this way.
		if (soundEventSupplier.get() != null)
		{
			this.soundSupplier = soundEventSupplier;
		}
		return this;
	}

	public TieConfigBuilder setFirstInt(int num)
	{
		this.firstInt = num;
		return this;
	}

	public TieConfigBuilder setBondPerUse(int num)
	{
		this.bondPerUse = num;
		return this;
	}

	public TieConfigBuilder setTextureLocation(ResourceLocation location)
	{
		this.textureLocation = location;
		return this;
	}

	public TieConfigBuilder setSlimTextureLocation(ResourceLocation slimTextureLocation)
	{
		this.slimTextureLocation = slimTextureLocation;
		return this;
	}

	public TieConfigBuilder setLockable(boolean flag)
	{
		this.lockable = flag;
		return this;
	}

	/**
	 * Stores the given array itself, so any later change the caller makes to it shows up in
	 * getLabels.
	 */
	public TieConfigBuilder setLabels(String... labels)
	{
		this.labels = labels;
		return this;
	}

	/**
	 * Each label is the slot name of the matching type, so two types give a two-item array in the
	 * same order, and no types give an empty array.
	 */
	public TieConfigBuilder setLabelsFromRules(RestraintType... types)
	{
		this.labels = new String[types.length];
		for (int i = 0; i < labels.length; ++i)
		{
			labels[i] = types[i].getSlotName();
		}
		return this;
	}

	public TieConfigBuilder setSpeechTransform(StringTransform speechTransform)
	{
		this.speechTransform = speechTransform;
		return this;
	}

	public TieConfigBuilder setBindAnimation(ResourceLocation bindAnimation)
	{
		this.bindAnimation = bindAnimation;
		return this;
	}

	public boolean getBindsHands()
	{
		return bindsHands;
	}

	public boolean getBindsLegs()
	{
		return bindsLegs;
	}

	public boolean getGagsSpeech()
	{
		return gagsSpeech;
	}

	public boolean getBlindfolds()
	{
		return blindfolds;
	}

	public boolean getMufflesEars()
	{
		return mufflesEars;
	}

	public int getBondPerUse()
	{
		return bondPerUse;
	}

	public int getFirstInt()
	{
		return firstInt;
	}

	public ResourceLocation getTextureLocation()
	{
		return textureLocation;
	}

	public ResourceLocation getSlimTextureLocation()
	{
		return slimTextureLocation;
	}

	public boolean getLockable()
	{
		return lockable;
	}

	/**
	 * Returns the stored array, not a copy.
	 */
	public String[] getLabels()
	{
		return labels;
	}

	public @NotNull ResourceLocation getBindAnimation()
	{
		return bindAnimation;
	}

	public @NotNull StringTransform getSpeechTransform()
	{
		return speechTransform;
	}

	/**
	 * True only when setSlimTextureLocation was given a non-null location.
	 */
	public boolean hasSlimTextureLocation()
	{
		return slimTextureLocation != null;
	}

	public Supplier<SoundEvent> getSoundSupplier()
	{
		return soundSupplier;
	}
}
