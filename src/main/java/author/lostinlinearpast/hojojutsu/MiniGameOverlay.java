/*
 * Draws a client HUD mini-game in which participants wait in a left and a right queue beside a
 * central slot, with a handle icon, rising result texts and fading former occupants. All state is
 * static and shared: startSwap and enqueue change the queues, tick advances the fade, swap and
 * effect counters, and render reads everything with partialTick to interpolate between ticks. A
 * swap moves the front of one queue into the centre while the new participant joins the back of
 * that queue. drawSide animates this until the configured tick count is reached and tickSwap
 * clears the pending swap. reset and checkPlayerState stop the game.
 */
package author.lostinlinearpast.hojojutsu;

import com.melvivo.sccore.animation.AnimationApi;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

@OnlyIn(Dist.CLIENT)
public class MiniGameOverlay implements IGuiOverlay {

    /**
     * When false, render draws nothing at all; reset sets it false.
     */
    public static boolean active = false;

    /**
     * Set by addFloatingText when the last result was negative; it shifts the handle icon one slot
     * to the right in the texture.
     */
    public static boolean reversed = false;

    public static final String MINI_GAME_ID = "hojojutsu_mini_game";
    private static final ResourceLocation TEXTURE = new ResourceLocation("hojojutsu", "textures/gui/struggle_game.png");

    /**
     * Number of ticks over which the whole overlay's alpha ramps from 0 to 1 after a reset sets
     * fadeTicks to 0.
     */
    private static final int FADE_TICKS = 20;
    private static final int ICON_SIZE = 32;
    private static final int BOTTOM_OFFSET = 58;
    /**
     * Negative, so neighbouring queue icons overlap: each next icon sits SLOT_SIZE + STEP = 20 px
     * further out instead of 32.
     */
    private static final int STEP = -12;
    private static final int SIDE_SHIFT = 0;
    private static final int TEXT_RISE = 10;
    private static final int SLOT_SIZE = 32;
    private static final int TEXT_OFFSET = 8;

    private static final Deque<Participant> leftQueue = new ArrayDeque<>();
    private static final Deque<Participant> rightQueue = new ArrayDeque<>();

    private static final List<FadingParticipant> fadingParticipants = new ArrayList<>();
    private static final List<FloatingText> floatingTexts = new ArrayList<>();

    private static float fadeAlpha = 0f;
    private static int fadeTicks = 0;
    private static int swapTicks = 0;

    private static Participant current;
    /**
     * Null when no swap is animating; otherwise true for the left queue and false for the right,
     * and it is cleared together with pendingParticipant.
     */
    private static Boolean pendingLeft;
    private static Participant pendingParticipant;

    @Override
    public void render(ForgeGui gui, GuiGraphics graphics, float partialTick, int screenWidth, int screenHeight) {
        if (!active) return;
        gui.setupOverlayRenderState(true, false);
        // Example: fadeTicks 10 and partialTick 0.5 give 10.5 / 20 = 0.525; once fadeTicks reaches
        // 20 the value stays 1.
        fadeAlpha = Math.min((fadeTicks + partialTick) / FADE_TICKS, 1f);
        graphics.m_280246_(1f, 1f, 1f, fadeAlpha);
        // Icons sit BOTTOM_OFFSET px above the bottom edge and centred horizontally: on an 854x480
        // screen, baseX = 411 and baseY = 390.
        int baseY = screenHeight - BOTTOM_OFFSET - ICON_SIZE;
        int baseX = (screenWidth - ICON_SIZE) / 2;
        int textY = screenHeight / 2 - TEXT_OFFSET;
        drawHandle(graphics, baseX, baseY);
        drawFadingParticipants(graphics, partialTick, baseX, baseY);
        // SIDE_SHIFT is 0, so both sides measure outward from the same centre slot.
        drawSide(graphics, partialTick, baseX - SIDE_SHIFT, baseY, true);
        drawSide(graphics, partialTick, baseX + SIDE_SHIFT, baseY, false);
        drawFloatingTexts(gui, graphics, partialTick, screenWidth / 2, textY);
        // While a swap is still sliding, drawSide draws the incoming current itself, so this
        // static copy appears only at full progress.
        if (current != null && computeSwapProgress(partialTick) == 1.0) {
            drawCurrent(graphics, baseX, baseY);
        }
    }

    private static void drawCurrent(GuiGraphics graphics, int x, int y) {
        // Icons lie in one texture row with one 32 px column per icon index, so index 3 starts at
        // u = 96.
        int uOffset = current.getType().getIconIndex() * SLOT_SIZE;
        graphics.m_280218_(TEXTURE, x, y, uOffset, 0, SLOT_SIZE, SLOT_SIZE);
    }

    private static void drawSide(GuiGraphics graphics, float partialTick, int x, int y, boolean left) {
        int nextX = left ? x - SLOT_SIZE : x + SLOT_SIZE;
        var deque = left ? leftQueue : rightQueue;
        // The static layout is used when no swap is pending, or when the pending swap belongs to
        // the other side.
        if ((pendingLeft == null && pendingParticipant == null) || (pendingLeft != null && pendingLeft != left)) {
            for (var o : deque) {
                int uOffset = o.getType().getIconIndex() * SLOT_SIZE;
                graphics.m_280218_(TEXTURE, nextX, y, uOffset,0, SLOT_SIZE,SLOT_SIZE);
                nextX = left ? (nextX - STEP) - SLOT_SIZE : (nextX + STEP) + SLOT_SIZE;
            }
            return;
        }
        // If any piece of the swap state is missing, this side draws nothing.
        if (pendingLeft == null || pendingParticipant == null || current == null) return;
        List<Participant> list = deque.stream().toList();
        float progress = computeSwapProgress(partialTick);
        // The new current slides inward by up to ICON_SIZE: on the left it moves from x - 32 at
        // progress 0 to x at progress 1.
        int movingX = left ? nextX + (int)(ICON_SIZE * progress) : nextX - (int)(ICON_SIZE * progress);
        int currentUOffset = current.getType().getIconIndex() * SLOT_SIZE;
        graphics.m_280218_(TEXTURE, movingX, y, currentUOffset, 0, SLOT_SIZE, SLOT_SIZE);
        // Remaining entries start where they stood before the swap, 20 px further out, and slide
        // into the slot the new current vacated as progress rises.
        int stepX = left ? nextX - STEP - SLOT_SIZE + (int)(20 * progress)
                : nextX + STEP + SLOT_SIZE - (int)(20 * progress);
        for (int i = 0; i < list.size() - 1; i++) {
            int uOffset = list.get(i).getType().getIconIndex() * SLOT_SIZE;
            graphics.m_280218_(TEXTURE, stepX, y, uOffset, 0, SLOT_SIZE, SLOT_SIZE);
            stepX = left ? (stepX - STEP) - SLOT_SIZE : (stepX + STEP) + SLOT_SIZE;
        }
        // The last entry, which right after startSwap is the newly appended participant, fades in
        // with progress; the alpha is then restored so later draws keep fadeAlpha.
        int uOffset = list.get(list.size() - 1).getType().getIconIndex() * SLOT_SIZE;
        graphics.m_280168_().m_85836_();
        graphics.m_280246_(1f, 1f, 1f, progress * fadeAlpha);
        graphics.m_280218_(TEXTURE, stepX, y, uOffset,0, SLOT_SIZE, SLOT_SIZE);
        graphics.m_280246_(1f, 1f, 1f, fadeAlpha);
        graphics.m_280168_().m_85849_();
    }

    private static void drawHandle(GuiGraphics graphics, int x, int y) {
        int u = 128;
        int v = 96;
        // reversed selects the neighbouring texture region, u = 160 instead of 128.
        if (reversed) u += SLOT_SIZE;
        graphics.m_280218_(TEXTURE, x, y, u, v, SLOT_SIZE, SLOT_SIZE);
    }

    private static void drawFloatingTexts(ForgeGui gui, GuiGraphics graphics, float partialTick, int x, int y) {
        // Each text is placed at half the screen width and rises up to TEXT_RISE px above textY as
        // its progress goes from 0 to 1.
        floatingTexts.forEach(o -> graphics.m_280653_(gui.m_93082_(), o.getDisplayText(), x, (int) (y - TEXT_RISE * o.getProgress(partialTick)), 0xFFFFFF));
    }

    private static void drawFadingParticipants(GuiGraphics graphics, float partialTick, int x, int y) {
        fadingParticipants.forEach(o -> {
            int uOffset = o.getHolder().getType().getIconIndex() * SLOT_SIZE;
            // Former occupants rise by up to one icon height while fading out: progress 0.5 lifts
            // them 16 px at half of fadeAlpha.
            int rowY = (int) (y - ICON_SIZE * o.getProgress(partialTick));
            graphics.m_280168_().m_85836_();
            graphics.m_280246_(1f, 1f, 1f, (1f - o.getProgress(partialTick)) * fadeAlpha);
            // Two texture rows (v = 0 and v = 32) for the same icon index are drawn on top of each
            // other.
            graphics.m_280218_(TEXTURE, x, rowY,uOffset, 0, SLOT_SIZE, SLOT_SIZE);
            graphics.m_280218_(TEXTURE, x, rowY,uOffset, SLOT_SIZE, SLOT_SIZE, SLOT_SIZE);
            graphics.m_280246_(1f, 1f, 1f, fadeAlpha);
            graphics.m_280168_().m_85849_();
        });
    }

    /**
     * The outgoing current starts fading, the front of the chosen queue becomes current (null if
     * that queue was empty), and the new participant joins the back; resetting swapTicks restarts
     * the slide.
     */
    public static void startSwap(boolean left, Participant participant) {
        pendingLeft = left;
        pendingParticipant = participant;
        swapTicks = 0;
        if (current != null) fadingParticipants.add(FadingParticipant.create(current));
        if (left) {
            current = leftQueue.pollFirst();
            leftQueue.addLast(pendingParticipant);
        } else {
            current = rightQueue.pollFirst();
            rightQueue.addLast(pendingParticipant);
        }
    }

    private static void clearPending() {
        if (pendingLeft == null || pendingParticipant == null) return;
        pendingLeft = null;
        pendingParticipant = null;
    }

    /**
     * With clearQueues false, the queues, current and any pending swap survive, so only the fade,
     * handle direction and effects restart; the struggle animation layer on the local player is
     * removed in either case.
     */
    public static void reset(boolean clearQueues) {
        active = false;
        fadeTicks = 0;
        reversed = false;
        fadingParticipants.clear();
        floatingTexts.clear();
        if (clearQueues) {
            clearQueue(true);
            clearQueue(false);
            pendingLeft = null;
            pendingParticipant = null;
            current = null;
        }
        AnimationApi.getHelper(Minecraft.m_91087_().f_91074_).removeAnimation(HojoAnimations.STRUGGLE_LAYER_ID);
    }

    public static void enqueue(boolean left, Participant participant) {
        if (left) leftQueue.addLast(participant);
        else rightQueue.addLast(participant);
    }

    public static void clearQueue(boolean left) {
        if (left) leftQueue.clear();
        else rightQueue.clear();
    }

    private static float computeSwapProgress(float partialTick) {
        // Example: a configured 10 ticks, swapTicks 4 and partialTick 0.5 give 4.5 / 10 = 0.45;
        // the result is capped at 1.
        return Math.min((swapTicks + partialTick) / ConfigValues.getNextArrowsFadeInTick().intValue() , 1f);
    }

    private static void tickFade() {
        if (fadeTicks < FADE_TICKS) fadeTicks++;
    }

    private static void tickSwap() {
        var value = ConfigValues.getNextArrowsFadeInTick();
        // Counts up to the configured length, and on reaching it clears the pending swap, which
        // switches drawSide back to the static layout.
        if (swapTicks < value.intValue()) swapTicks++;
        if (swapTicks == value.intValue()) clearPending();
    }

    private static void tickParticipants() {
        // Finished entries are removed before incrementing, so an entry that completes on this
        // increment is still rendered until the next tick removes it.
        floatingTexts.removeIf(FloatingText::isComplete);
        fadingParticipants.removeIf(FadingParticipant::isFinished);
        floatingTexts.forEach(FloatingText::increment);
        fadingParticipants.forEach(FadingParticipant::increment);
    }

    public static boolean isIdle(){
        // The game counts as idle when either queue is empty or nothing is in the centre slot.
        return leftQueue.isEmpty() || rightQueue.isEmpty() || current == null;
    }

    public static void addFloatingText(boolean positive) {
        // A negative result flips the handle icon until the next positive result or a reset.
        reversed = !positive;
        floatingTexts.add(FloatingText.create(positive));
    }

    public static void checkPlayerState(@Nullable Player player){
        // Falls back to the local player; if there is none, nothing happens.
        if(player == null){
            if((player = Minecraft.m_91087_().f_91074_) == null)return;
        }
        var animation = BindingUtils.getBindAnimation(player);
        // Stops the game while keeping the queues, but only when the player has a bind animation
        // other than kneelToStand.
        if(animation == null || animation.getKey().equals(AnimationRegistry.kneelToStand))return;
        reset(false);
    }

    public static void tick() {
        tickFade();
        tickSwap();
        tickParticipants();
    }
}
