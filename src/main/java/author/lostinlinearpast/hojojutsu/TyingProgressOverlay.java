/*
 * Each frame, render rebuilds a shared static list of progress bars from the local player's
 * ability data and nearby players, then draws them stacked upward from near the bottom centre of
 * the screen. A red bar shows the local player's blend factor, yellow bars show players the local
 * player has bound or the partner in reach, and a green bar shows the tightness of either the
 * local player or that partner. Because the list is cleared at the start of every update, nothing
 * persists between frames.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FastColor;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

@OnlyIn(Dist.CLIENT)
public class TyingProgressOverlay implements IGuiOverlay {
    public static final String overlayId = "hojojutsu_progress";
    private static final ResourceLocation barTexture = new ResourceLocation("hojojutsu",
            "textures/gui/tying_bar.png");
    /**
     * Texture rows are picked by colour index times 8, so each colour sits in its own 8-pixel-high
     * band.
     */
    private static final int barWidth = 102;
    private static final int barHeight = 8;
    private static final int bottomOffset = 58;
    /**
     * Order of addition sets the stacking: index 0 is drawn lowest, later entries above it.
     */
    private static final List<OverlayEntry> entries = new ArrayList<>();

    public void render(ForgeGui gui, GuiGraphics poseStack, float partialTick, int screenWidth, int screenHeight) {
        gui.setupOverlayRenderState(true, false);

        Minecraft minecraft = gui.getMinecraft();

        updateEntries(minecraft);

        drawEntries(poseStack, gui, screenWidth, screenHeight);
    }

    private static void updateEntries(Minecraft minecraft) {
        LocalPlayer localPlayer = minecraft.f_91074_;
        // Cleared before the null checks, so with no player or no data nothing is drawn rather
        // than the previous frame's bars.
        entries.clear();

        if (localPlayer == null) return;

        PlayerAbilityData localData = PlayerAbilityCapability.get(localPlayer).orElse(null);
        if (localData == null) return;

        float blendFactor = localData.getBlendFactor();
        if (blendFactor > 0) {
            entries.add(new OverlayEntry(EntryColor.RED, blendFactor, null));
        }

        // Either list every nearby player bound by the local player, or only the one being looked at
        if (ConfigValues.getRadiusTyingBar() && !RestraintType.isHandsRestricted(localPlayer)) {
            int searchRadius = ConfigValues.getRadiusTyingBarRange();
            List<? extends Player> players;

            // The box spans radius on each side plus one on the upper side, e.g. radius 3 at x =
            // 10 covers 7 to 14; radius 0 means every player in the level instead of none.
            if (searchRadius != 0) {
                AABB range = new AABB(
                        localPlayer.m_20185_() - searchRadius, localPlayer.m_20186_() - searchRadius, localPlayer.m_20189_() - searchRadius,
                        localPlayer.m_20185_() + 1 + searchRadius, localPlayer.m_20186_() + 1 + searchRadius, localPlayer.m_20189_() + 1 + searchRadius);
                players = localPlayer.m_9236_().m_45976_(Player.class, range);
            } else {
                players = localPlayer.m_9236_().m_6907_();
            }

            for (Player player : players) {
                PlayerAbilityData playerData = PlayerAbilityCapability.get(player).orElse(null);
                if (playerData == null) continue;
                UUID bindId = playerData.getBinderId();
                // Keeps only players whose binder id is the local player's UUID; a null binder id
                // never matches.
                if (!localPlayer.m_20148_().equals(bindId)) continue;

                float bindBlend = playerData.getBlendFactor();
                if (bindBlend > 0) entries.add(new OverlayEntry(EntryColor.YELLOW, bindBlend, player.m_7755_().getString()));
            }
        }

        Player bindPlayer = BindingUtils.findBindingPartner(
                localPlayer, localPlayer.getEntityReach());
        PlayerAbilityData bindData;
        Player statusPlayer;

        // With hands restricted the local player's own data is shown even if a partner is in
        // reach; otherwise the partner's data is used when one is found.
        if (RestraintType.isHandsRestricted(localPlayer)) {
            bindData = localData;
            statusPlayer = localPlayer;
        } else {
            if (bindPlayer != null) {
                statusPlayer = bindPlayer;
                // A partner without the capability falls back to local data, yet statusPlayer
                // stays the partner, so the remark still names them.
                bindData = PlayerAbilityCapability.get(statusPlayer).orElse(localData);
            } else {
                bindData = localData;
                statusPlayer = localPlayer;
            }
        }

        // In radius mode yellow bars come from the loop above, so here the reach partner gets one
        // only when that mode is off.
        if (!ConfigValues.getRadiusTyingBar() && !RestraintType.isHandsRestricted(localPlayer) && bindPlayer != null) {
            float partnerBlend = bindData.getBlendFactor();
            if (partnerBlend > 0) entries.add(new OverlayEntry(EntryColor.YELLOW, partnerBlend, statusPlayer.m_7755_().getString()));
        }
        float tightness = bindData.getTightness();
        boolean hasTightness = tightness > 0;
        String remark;
        if (statusPlayer.equals(localPlayer)) {
            // For the player's own status the remark is struggle count and seat index, e.g. "2/0".
            remark = bindData.getStruggleCount() + "/" + bindData.getSeatIndex();
        } else {
            remark = statusPlayer.m_7755_().getString();
        }
        if (hasTightness) entries.add(new OverlayEntry(EntryColor.GREEN, tightness, remark));
    }

    private static void drawEntries(GuiGraphics poseStack, ForgeGui gui, int screenWidth, int screenHeight) {
        // Centres the bar: screen width 320 gives left = (320 - 102) / 2 = 109.
        int left = (screenWidth - barWidth) / 2;
        int top = screenHeight - bottomOffset;
        for (int i = 0; i < entries.size(); i++) {
            // A full-width EMPTY bar is drawn first as the background, then the coloured bar over
            // it; rows are 9 pixels apart, 8 for the bar plus a 1-pixel gap.
            drawBar(poseStack, new OverlayEntry(EntryColor.EMPTY, 1f, null), left, top - i * 9);
            drawBar(poseStack, entries.get(i), left, top - i * 9);
            if (entries.get(i).getText() != null) {
                // left + 51 is the bar's midpoint (102 / 2); the text colour is opaque white.
                poseStack.m_280137_(gui.m_93082_(), entries.get(i).getText(), left + 51, top - i * 9,
                        FastColor.ARGB32.m_13660_(255, 255, 255, 255));
            }
        }
    }

    private static void drawBar(GuiGraphics poseStack, OverlayEntry entry, int left, int top) {
        // Width scales with progress, e.g. 0.5 gives (int) (102 * 0.5) = 51 pixels; the texture
        // row is colour index times 8.
        poseStack.m_280218_(barTexture, left, top, 0, entry.getColor().getIndex() * 8,
                (int) (barWidth * entry.getProgress()), barHeight);
    }
}
