/*
 * Draws the restraint items worn by a humanoid entity on top of its model. Two BondageModel
 * instances are built once from the entity model set, and each render picks one of them based on
 * the player's m_108564_ value. For each slot group, in a fixed order, the layer collects the
 * matching slot results, calls m_102872_ with the chosen model, limits the model to that group's
 * parts and then draws each item with its texture. A last pass adds a preview of a restraint
 * hovered in an open container screen.
 */
package author.lostinlinearpast.hojojutsu;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import dev.kosmx.playerAnim.impl.IUpperPartHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.animatable.GeoItem;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.SlotResult;

@OnlyIn(Dist.CLIENT)
public class BondageItemLayer<T extends LivingEntity, M extends HumanoidModel<T>> extends RenderLayer<T, M> {
    /**
     * Reused for every entity this layer draws; before each group is drawn, renderSlotGroup and
     * renderHoveredItem call m_102872_ and reset part flags, so a caller must not rely on settings
     * left by an earlier draw.
     */
    private final BondageModel<T> defaultModel;
    private final BondageModel<T> slimModel;
    public BondageItemLayer(RenderLayerParent<T, M> pRenderer, EntityModelSet models) {
        super(pRenderer);
        // Both layer keys come from BondageLayerSetup; slimModel is picked only for players whose
        // m_108564_ value equals "slim".
        defaultModel = new BondageModel<>(models.m_171103_(BondageLayerSetup.BONDAGE_LAYER));
        slimModel = new BondageModel<>(models.m_171103_(BondageLayerSetup.SLIM_LAYER));
        ((IUpperPartHelper)this).setUpperPart(false);
    }

    /**
     * Picks the model, then draws CLOTHES, HEAD, BODY_NOT_LEGS, BODY and finally the hovered
     * preview. The limb, tick, yaw and pitch arguments are accepted but not read here.
     */
    public void renderBondage(@NotNull PoseStack pMatrixStack, @NotNull MultiBufferSource pBuffer,
                              int pPackedLight, @NotNull T pLivingEntity, float pLimbSwing,
                              float pLimbSwingAmount, float pPartialTicks, float pAgeInTicks,
                              float pNetHeadYaw, float pHeadPitch) {
        BondageModel<T> model = defaultModel;
        // Non-player entities always get the default model.
        if (pLivingEntity instanceof AbstractClientPlayer player) {
            if (player.m_108564_().equals("slim")) {
                model = slimModel;
            }
        }
        // Each call sets part visibility itself, so this order only decides which layers are drawn
        // later: clothes come first and the hover preview comes last.
        renderSlotGroup(pMatrixStack, pBuffer, pLivingEntity, SlotGroup.CLOTHES, pPackedLight, model);
        renderSlotGroup(pMatrixStack, pBuffer, pLivingEntity, SlotGroup.HEAD, pPackedLight, model);
        renderSlotGroup(pMatrixStack, pBuffer, pLivingEntity, SlotGroup.BODY_NOT_LEGS, pPackedLight, model);
        renderSlotGroup(pMatrixStack, pBuffer, pLivingEntity, SlotGroup.BODY, pPackedLight, model);
        renderHoveredItem(pMatrixStack, pBuffer, pLivingEntity, pPackedLight, model);
    }

    /**
     * Draws one arm of the default or slim model, chosen by the flags rather than by an entity.
     * Unlike the slot-group path, it leaves part visibility unchanged.
     */
    public void renderPart(PoseStack matrixStack, VertexConsumer vertexConsumer,
                           int light, int overlay, boolean lArm, boolean slimLayer) {
        BondageModel<T> model = defaultModel;
        if(slimLayer) {
            model = slimModel;
        }
        model.f_102818_ = 0;
        model.f_102817_ = false;
        model.f_102608_ = 0;
        ModelPart modelPart;
        if (lArm) {
            modelPart = model.leftArm;
        }
        else {
            modelPart = model.rightArm;
        }
        // The arm's f_104203_ and f_104204_ are zeroed after this call, so they end at zero
        // whatever the call leaves in them.
        m_117386_().m_102872_(model);
        modelPart.f_104203_ = 0;
        modelPart.f_104204_ = 0;
        modelPart.m_104301_(matrixStack, vertexConsumer, light, overlay);
    }

    /**
     * The items are collected first and drawn only after showOnlyGroupParts has run, so each item
     * is drawn against its own group's parts.
     */
    private void renderSlotGroup(PoseStack stack, MultiBufferSource buffer, T entity,
                                 SlotGroup group, int packedLight, BondageModel<T> model) {
        List<SlotResult> items = collectSlotItems(entity, group);
        m_117386_().m_102872_(model);
        showOnlyGroupParts(model, group);
        renderSlotItems(stack, buffer, entity, packedLight, model, items);
    }

    private void renderSlotItems(PoseStack stack, MultiBufferSource buffer, T entity,
                                 int packedLight, BondageModel<T> model, List<SlotResult> items) {
        for (SlotResult slotResult : items) {
            if(slotResult.stack().m_41720_() instanceof GeoItem) {
                // a GeckoLib item draws through the armour model it gives
                IClientItemExtensions.of(slotResult.stack()).getHumanoidArmorModel(entity, slotResult.stack(), EquipmentSlot.CHEST, m_117386_())
                        .m_7695_(stack, buffer.m_6299_(RenderType.m_110458_(getItemTexture(slotResult.stack(), entity))), packedLight, OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, 1.0f);
                // GeckoLib items skip the pose push and pop used by the branch below.
                continue;
            }
            // Each m_85836_ here is paired with an m_85849_ on both exit paths, which keeps the
            // pose stack balanced for the groups that follow.
            stack.m_85836_();
            ResourceLocation texture = getItemTexture(slotResult.stack(), entity);
            // Stacks that are not RestraintItem give a null texture and are skipped.
            if (texture == null) {
                stack.m_85849_();
                continue;
            }
            model.renderTexturedLayer(stack, buffer, packedLight, OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f,
                    1.0f, texture, model);
            stack.m_85849_();
        }
    }
    /**
     * Follows the same steps as renderSlotGroup, but with the CLOTHES part set, which turns on
     * every part that showOnlyGroupParts handles. A preview can therefore appear on any part of
     * the body.
     */
    private void renderHoveredItem(PoseStack stack, MultiBufferSource buffer, T entity,
                                    int packedLight, BondageModel<T> model) {
        List<SlotResult> items = collectHoveredItem(entity);
        m_117386_().m_102872_(model);
        showOnlyGroupParts(model, SlotGroup.CLOTHES);
        renderSlotItems(stack, buffer, entity, packedLight, model, items);
    }

    /**
     * Looks up every restraint slot on each call, whichever group is asked for, and returns only
     * the lists that group uses. For example, HEAD returns the blindfolds, then the gags, then the
     * earplugs.
     */
    private List<SlotResult> collectSlotItems(T entity, SlotGroup slotGroup) {
        List<SlotResult> gags = RestraintType.findSlots(entity, RestraintType.GAG.getSlotName());
        List<SlotResult> blindfolds = RestraintType.findSlots(entity, RestraintType.BLINDFOLD.getSlotName());
        List<SlotResult> allClothes = RestraintType.findSlots(entity, RestraintType.CLOTHES.getSlotName());
        List<SlotResult> gloves = RestraintType.findSlots(entity, RestraintType.GLOVE.getSlotName());
        List<SlotResult> collars = RestraintType.findSlots(entity, RestraintType.COLLAR.getSlotName());
        List<SlotResult> earplugs = RestraintType.findSlots(entity, RestraintType.EARPLUGS.getSlotName());
        List<SlotResult> bound = RestraintType.getBoundResults(entity);
        List<SlotResult> binds = RestraintType.findSlots(entity, RestraintType.BINDS.getSlotName());
        // Entries that are also in bound are removed from binds, so such an item is drawn with
        // BODY and not drawn a second time with BODY_NOT_LEGS.
        binds.removeAll(bound);
        List<SlotResult> items = new ArrayList<>();
        // This switch expression has no default and names all four SlotGroup constants; a new
        // constant would need its own case before this compiles.
        return switch (slotGroup) {
            case HEAD -> {
                items.addAll(blindfolds);
                items.addAll(gags);
                items.addAll(earplugs);
                yield items;
            }
            case BODY_NOT_LEGS -> {
                items.addAll(binds);
                yield items;
            }
            case BODY -> {
                items.addAll(gloves);
                items.addAll(bound);
                items.addAll(collars);
                yield items;
            }
            case CLOTHES -> {
                items.addAll(allClothes);
                yield items;
            }
        };
    }
    // Previews the restraint hovered in a container screen while shift is held
    private List<SlotResult> collectHoveredItem(T entity) {
        // Returns an empty list unless the screen is a container screen, a slot is under the
        // mouse, m_96638_ is true and that slot's stack is a RestraintItem.
        List<SlotResult> items = new ArrayList<>();
        Screen screen = Minecraft.m_91087_().f_91080_;
        if(screen instanceof AbstractContainerScreen<?> containerScreen) {
            Optional.ofNullable(containerScreen.getSlotUnderMouse())
                    .map(Slot::m_7993_)
                    .ifPresent(stack -> {
                        if(Screen.m_96638_() && stack.m_41720_() instanceof RestraintItem item) {
                            // The slot context is built on the spot with the config's first label
                            // and index 0, so the item's config needs at least one label.
                            items.add(new SlotResult(new SlotContext(item.getConfig().getLabels()[0],
                                    entity, 0, true, true), stack));
                        }
                    });
        }
        return items;
    }


    /**
     * Uses the stack's own worn texture when there is one and falls back to the config's texture
     * location. Any item that is not a RestraintItem gives null.
     */
    private ResourceLocation getItemTexture(ItemStack stack, T entity) {
        ResourceLocation result;
        if (stack.m_41720_() instanceof RestraintItem restraintItem) {
            result = restraintItem.getWornTexture(stack, entity);
            if (result == null) {
                return restraintItem.getConfig().getTextureLocation();
            }
            return result;
        }
        return null;
    }

    /**
     * First calls m_8009_(false) on the whole model, then sets f_104207_ true on the group's
     * parts. HEAD covers head and hat, BODY_NOT_LEGS covers body and both arms, BODY adds both
     * legs, and CLOTHES covers all seven parts.
     */
    protected void showOnlyGroupParts(BondageModel<T> model, SlotGroup group) {
        model.m_8009_(false);
        switch(group) {
            case HEAD:
                model.hat.f_104207_ = true;
                model.head.f_104207_ = true;
                break;
            case BODY:
                model.body.f_104207_ = true;
                model.leftArm.f_104207_ = true;
                model.rightArm.f_104207_ = true;
                model.leftLeg.f_104207_ = true;
                model.rightLeg.f_104207_ = true;
                break;
            case BODY_NOT_LEGS:
                model.body.f_104207_ = true;
                model.leftArm.f_104207_ = true;
                model.rightArm.f_104207_ = true;
                break;
            case CLOTHES:
                model.body.f_104207_ = true;
                model.leftLeg.f_104207_ = true;
                model.rightLeg.f_104207_ = true;
                model.leftArm.f_104207_ = true;
                model.rightArm.f_104207_ = true;
                model.head.f_104207_ = true;
                model.hat.f_104207_ = true;
                break;
        }
    }

    /**
     * Passes the layer's render call straight on to renderBondage.
     */
    @Override
    public void m_6494_(@NotNull PoseStack pMatrixStack, @NotNull MultiBufferSource pBuffer, int pPackedLight, @NotNull T pLivingEntity, float pLimbSwing, float pLimbSwingAmount, float pPartialTicks, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
        renderBondage(pMatrixStack, pBuffer, pPackedLight, pLivingEntity, pLimbSwing, pLimbSwingAmount, pPartialTicks, pAgeInTicks, pNetHeadYaw, pHeadPitch);
    }
}
