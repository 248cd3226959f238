/*
 * Client screen that shows a target entity next to one take-off button per restraint slot type and
 * a final button to tie or untie the legs. Each button only sends a SlotActionPacket naming the
 * target and a slot type; the change happens elsewhere, and the screen sees it on later ticks. The
 * tick handler closes the screen when the target is gone or out of reach, and rebuilds the layout
 * whenever the leg state or the count of occupied slots differs from what it last saw.
 */
package author.lostinlinearpast.hojojutsu;

import static author.lostinlinearpast.hojojutsu.RestraintType.BINDS;
import static author.lostinlinearpast.hojojutsu.RestraintType.findSlots;
import static author.lostinlinearpast.hojojutsu.RestraintType.getAllSlotNames;
import static author.lostinlinearpast.hojojutsu.RestraintType.isLegsBound;
import static author.lostinlinearpast.hojojutsu.RestraintType.isRestrainedIn;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.NotNull;

import top.theillusivec4.curios.api.SlotResult;

public class LegTieScreen extends Screen {
    private final LivingEntity target;
    private boolean legsTied = false; // 脚が拘束されているか
    /**
     * Compared with the live slot count each tick; starting at 0 means any occupied slot forces a
     * rebuild on the first tick.
     */
    private int buttonCount = 0; // 装着中のスロット数

    private static final int PANEL_WIDTH = 90;
    private static final int PANEL_OFFSET_Y = 60;
    private static final int BUTTON_WIDTH = 120;
    private static final int BUTTON_HEIGHT = 20;

    protected LegTieScreen(LivingEntity target) {
        super(Component.m_237113_("hojojutsu"));
        this.target = target;
    }

    //レイアウトを初期化
    @Override
    protected void m_7856_() {
        this.m_169413_();

        //取り外しボタンを配置
        List<String> slotTypes = Arrays.stream(getAllSlotNames()).toList();
        // Buttons form one column right of centre, each row 22 pixels tall (20 plus a 2 pixel
        // gap).
        int buttonX = this.f_96543_ / 2 + 27;
        int buttonHeight = BUTTON_HEIGHT + 2;
        // Centres the column vertically, reserving one row per slot name plus one for the tie
        // button; with height 240 and 5 names, (240 - 22 * 6) / 2 = 54.
        int startY = (this.f_96544_ - (buttonHeight * (slotTypes.size() + 1))) / 2;
        // index counts only rows actually placed, so skipping binds leaves no gap and the tie
        // button lands directly under the last take-off button.
        int index = 0;
        for (String slotType : slotTypes) {
            if (slotType.equals(BINDS.getSlotName())) {
                continue; // Binds are handled by the tie button below
            }
            // A take-off button is clickable only when the target has a slot of this type and is
            // restrained in it; otherwise it is still added but with its flag set to false.
            boolean hasBondage = !findSlots(target, slotType).isEmpty() && isRestrainedIn(target, slotType);
            Button.Builder builder = new Button.Builder(Component.m_237110_(LangKeys.SCREEN_TAKEOFF.getKey(), slotType),
                    button -> NetworkHandler.sendToServer(new SlotActionPacket(target.m_20148_(), slotType)));
            builder.m_252987_(buttonX, startY + (index * buttonHeight), BUTTON_WIDTH, BUTTON_HEIGHT);
            Button takeOffButton = builder.m_253136_();
            takeOffButton.f_93623_ = hasBondage;
            this.m_142416_(takeOffButton);
            index++;
        }

        // The tick handler sets legsTied before it rebuilds, so this label always reflects the
        // latest leg state.
        String messageKey = legsTied ? LangKeys.SCREEN_UNTIE_LEGS.getKey() : LangKeys.SCREEN_TIE_LEGS.getKey();
        Button.Builder builder = new Button.Builder(Component.m_237115_(messageKey),
                button -> NetworkHandler.sendToServer(new SlotActionPacket(target.m_20148_(), BINDS.getSlotName())));
        builder.m_252987_(buttonX, startY + (index * buttonHeight), BUTTON_WIDTH, BUTTON_HEIGHT);
        Button tieButton = builder.m_253136_();
        // Starts disabled and is enabled only if some binds slot holds a RestraintItem whose
        // config binds legs.
        tieButton.f_93623_ = false;
        for (SlotResult bindSlot : findSlots(target, BINDS.getSlotName())) {
            if (bindSlot.stack().m_41720_() instanceof RestraintItem restraintItem && restraintItem.getConfig().getBindsLegs()) {
                // Enable button only if bind item is tieable
                // バインド紐部分が連結可能の場合ボタンを有効化
                tieButton.f_93623_ = true;
                break;
            }
        }
        this.m_142416_(tieButton);
    }

    @Override
    public void m_88315_(@NotNull GuiGraphics guiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        int screenWidth = this.f_96543_;
        int screenHeight = this.f_96544_;

        // Without a client instance nothing is drawn; the backdrop comes before the target check,
        // so a null target leaves only the darkened overlay.
        if (f_96541_ == null) return;
        guiGraphics.m_280509_(0, 0, screenWidth, screenHeight, 0x80000000);

        int entityX = screenWidth / 2 - PANEL_WIDTH / 2;
        int entityY = screenHeight / 2 + PANEL_OFFSET_Y;

        if (target == null) return;

        // The pose is pushed and popped around the entity so the z translation of 90 does not
        // carry into the buttons drawn afterwards.
        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_252880_(0F, 0F, 90F);
        // The entity is drawn at scale 80, half a panel left of centre and PANEL_OFFSET_Y below
        // it; the two float arguments are the horizontal and vertical offsets from that anchor to
        // the mouse.
        InventoryScreen.m_274545_(guiGraphics, entityX, entityY, 80, (float) (entityX - pMouseX), (float) (entityY - PANEL_OFFSET_Y - 50 - pMouseY), target);
        guiGraphics.m_280168_().m_85849_();

        //ボタンを表示
        super.m_88315_(guiGraphics, pMouseX, pMouseY, pPartialTick);
    }

    @Override
    public boolean m_7043_() { //isPauseScreen
        return false;
    }

    @Override
    public void m_86600_() { //Update
        super.m_86600_();
        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer player = minecraft.f_91074_;
        //対象とプレイヤーを検査
        if (target == null || !target.m_6084_() || player == null) {
            this.m_7379_();
            return;
        }

        //遠隔操作を遮断
        if (target.m_20280_(player) > player.getEntityReach() * player.getEntityReach()) {
            this.m_7379_();
            return;
        }
        // Counts occupied slots across every slot name; a change means something was put on or
        // taken off.
        int curSlots = findSlots(target, getAllSlotNames()).size();
        boolean legsBound = isLegsBound(target);

        //ステータス更新，レイアウト更新
        if (legsBound != legsTied) {
            this.legsTied = legsBound;
            this.m_7856_();
        }
        // The two checks are independent, so a tick where both change rebuilds twice.
        if (buttonCount != curSlots) {
            this.buttonCount = curSlots;
            this.m_7856_();
        }
    }

    @Override
    public boolean m_7933_(int keyCode, int pScanCode, int pModifiers) {
        // The key event goes to the superclass first; the inventory key or the bondage screen key
        // then also closes the screen and marks the event handled.
        boolean result = super.m_7933_(keyCode, pScanCode, pModifiers);
        int invKey = Minecraft.m_91087_().f_91066_.f_92092_.getKey().m_84873_();
        int bdgKey = KeyBindings.bondageScreenKey.getKey().m_84873_();
        if (keyCode == invKey || keyCode == bdgKey) {
            this.m_7379_();
            result = true;
        }
        return result;
    }
}
