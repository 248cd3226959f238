package author.lostinlinearpast.hojojutsu;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;

import org.jetbrains.annotations.NotNull;

public class TieConfigBuilder
{
	private boolean enabledFlag;
	private boolean secondFlag;
	private boolean thirdFlag;
	private boolean fourthFlag;
	private boolean fifthFlag;
	private int secondInt;
	private int firstInt;
	private ResourceLocation iconLocation;
	private ResourceLocation overlayLocation;
	private boolean sixthFlag;
	private String[] labels;
	private @NotNull StringTransform renderer = new LeetTranslator();
	private @NotNull ResourceLocation backgroundLocation = BondageTextures.TIED;
	private Supplier<SoundEvent> soundSupplier = () -> SoundEvents.f_11678_;
	private TieConfigBuilder()
	{

	}

	public static TieConfigBuilder create()
	{
		return new TieConfigBuilder();
	}

	public TieConfigBuilder setEnabledFlag(boolean enabledFlag)
	{
		this.enabledFlag = enabledFlag;
		return this;
	}

	public TieConfigBuilder setSecondFlag(boolean flag)
	{
		this.secondFlag = flag;
		return this;
	}

	public TieConfigBuilder setThirdFlag(boolean flag)
	{
		this.thirdFlag = flag;
		return this;
	}

	public TieConfigBuilder setFourthFlag(boolean flag)
	{
		this.fourthFlag = flag;
		return this;
	}

	public TieConfigBuilder setFifthFlag(boolean flag)
	{
		this.fifthFlag = flag;
		return this;
	}

	public TieConfigBuilder setSoundSupplier(Supplier<SoundEvent> soundEventSupplier)
	{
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

	public TieConfigBuilder setSecondInt(int num)
	{
		this.secondInt = num;
		return this;
	}

	public TieConfigBuilder setIconLocation(ResourceLocation location)
	{
		this.iconLocation = location;
		return this;
	}

	public TieConfigBuilder setOverlayLocation(ResourceLocation overlayLocation)
	{
		this.overlayLocation = overlayLocation;
		return this;
	}

	public TieConfigBuilder setSixthFlag(boolean flag)
	{
		this.sixthFlag = flag;
		return this;
	}

	public TieConfigBuilder setLabels(String... labels)
	{
		this.labels = labels;
		return this;
	}

	public TieConfigBuilder setLabelsFromRules(RestraintType... types)
	{
		this.labels = new String[types.length];
		for (int i = 0; i < labels.length; ++i)
		{
			labels[i] = types[i].getSlotName();
		}
		return this;
	}

	public TieConfigBuilder setRenderer(StringTransform renderer)
	{
		this.renderer = renderer;
		return this;
	}

	public TieConfigBuilder setBackgroundLocation(ResourceLocation backgroundLocation)
	{
		this.backgroundLocation = backgroundLocation;
		return this;
	}

	public boolean getEnabledFlag()
	{
		return enabledFlag;
	}

	public boolean getSecondFlag()
	{
		return secondFlag;
	}

	public boolean getThirdFlag()
	{
		return thirdFlag;
	}

	public boolean getFourthFlag()
	{
		return fourthFlag;
	}

	public boolean getFifthFlag()
	{
		return fifthFlag;
	}

	public int getSecondInt()
	{
		return secondInt;
	}

	public int getFirstInt()
	{
		return firstInt;
	}

	public ResourceLocation getIconLocation()
	{
		return iconLocation;
	}

	public ResourceLocation getOverlayLocation()
	{
		return overlayLocation;
	}

	public boolean getSixthFlag()
	{
		return sixthFlag;
	}

	public String[] getLabels()
	{
		return labels;
	}

	public @NotNull ResourceLocation getBackgroundLocation()
	{
		return backgroundLocation;
	}

	public @NotNull StringTransform getRenderer()
	{
		return renderer;
	}

	public boolean hasOverlayLocation()
	{
		return overlayLocation != null;
	}

	public Supplier<SoundEvent> getSoundSupplier()
	{
		return soundSupplier;
	}
}
