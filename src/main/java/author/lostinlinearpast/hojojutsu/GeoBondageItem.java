/*
 * A GeckoLib-animated restraint item whose config is fixed in its constructor. It goes in the
 * binds slot, binds hands and legs, and is lockable. Its client rendering goes through
 * ArmorRenderExtensions.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.function.Consumer;

import net.minecraft.world.item.Item;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class GeoBondageItem extends RestraintItem implements GeoItem {
    /**
     * Created for each item instance in the field initialiser and returned by
     * getAnimatableInstanceCache.
     */
    public AnimatableInstanceCache instanceCache = GeckoLibUtil.createInstanceCache(this);

    public GeoBondageItem() {
        // Stacks to 16; setBondPerUse and setFirstInt both get 1, and the sound supplier returns
        // null.
        super(new Item.Properties()
                .m_41487_(16),
                TieConfigBuilder.create()
                        .setLabelsFromRules(new RestraintType[]{RestraintType.BINDS})
                        .setBindsHands(true)
                        .setBindsLegs(true)
                        .setBondPerUse(1)
                        .setFirstInt(1)
                        .setLockable(true)
                        .setSoundSupplier(() -> null)
        );
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new ArmorRenderExtensions(this));
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {

    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return instanceCache;
    }
}
