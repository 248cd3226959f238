/*
 * Defines an item with default properties that GeckoLib can animate. It keeps its own animation
 * cache and hands the client a renderer extension built around itself.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.function.Consumer;

import net.minecraft.world.item.Item;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class TieItem extends Item implements GeoItem
{
	/**
	 * Created with this item while the object is being built, and returned by
	 * getAnimatableInstanceCache.
	 */
	public AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);


	public TieItem()
	{
		super(new Properties());
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer)
	{
		consumer.accept(new ItemRendererExtensions(this));
	}

	/**
	 * No controllers are added here, so the item has none to drive animations.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar)
	{
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache()
	{
		return animationCache;
	}
}
