/*
 * Shows a yes/no warning screen that keeps the Realms client, reload instance, quick-play data and
 * wrapped operation so they can be handed on. Choosing yes sets a static confirmed flag, which
 * isConfirmed reads and nothing here resets, then opens AuthorConfirmScreen with the same four
 * objects. Choosing no passes the Minecraft instance, when one is present, to m_91395_.
 */
package author.lostinlinearpast.hojojutsu;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.mojang.realmsclient.client.RealmsClient;

import it.unimi.dsi.fastutil.booleans.BooleanConsumer;

import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.MultiLineLabel;
import net.minecraft.client.gui.screens.ConfirmScreen;
import net.minecraft.client.main.GameConfig;
import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.resources.ReloadInstance;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public class R18ConfirmScreen extends ConfirmScreen {

    private static boolean confirmed = false;
    private MultiLineLabel message;
    private static final Component TITLE = Component.m_237115_(LangKeys.R18_WARNING_SCREEN_TITLE.getKey()).m_130940_(ChatFormatting.YELLOW);
    private static final Component TEXT = Component.m_237115_(LangKeys.R18_WARNING_SCREEN_TEXT.getKey()).m_130940_(ChatFormatting.RED);
    private static final Component CONFIRM_TEXT = Component.m_237115_(LangKeys.R18_WARNING_SCREEN_CONFIRM.getKey()).m_130940_(ChatFormatting.RED);
    private final RealmsClient realmsClient;
    private final ReloadInstance reloadInstance;
    private final GameConfig.QuickPlayData quickPlayData;
    private final Operation<Void> operation;

    public R18ConfirmScreen(RealmsClient realmsClient, ReloadInstance reloadInstance, GameConfig.QuickPlayData quickPlayData, Operation<Void> operation, BooleanConsumer callback) {
        super(callback, TITLE, TEXT);
        this.realmsClient = realmsClient;
        this.reloadInstance = reloadInstance;
        this.quickPlayData = quickPlayData;
        this.operation = operation;
        // Replaces the inherited yes/no captions, which the two buttons built in m_141972_ use,
        // with translated green and red bold text.
        f_95647_ = Component.m_237115_(LangKeys.R18_WARNING_SCREEN_YES.getKey()).m_130944_(ChatFormatting.GREEN, ChatFormatting.BOLD);
        f_95648_ = Component.m_237115_(LangKeys.R18_WARNING_SCREEN_NO.getKey()).m_130944_(ChatFormatting.RED, ChatFormatting.BOLD);
    }

    @Override
    protected void m_141972_(int i) {
        // The extra message wraps to the screen width minus 50, and each line counts as 9 px, so
        // three lines push the buttons 27 px lower.
        message = MultiLineLabel.m_94341_(f_96547_, CONFIRM_TEXT, f_96543_ - 50);
        int messageHeight = message.m_5770_() * 9;

        // Both buttons are 100 px wide, placed at half width minus 110 and half width plus 10,
        // which leaves a 20 px gap centred on the screen.
        m_142416_(new Button.Builder(f_95647_, (button) -> {
            confirmed = true;
            // The callback handed to the next screen is empty.
            Minecraft.m_91087_().m_91152_(new AuthorConfirmScreen(realmsClient, reloadInstance, quickPlayData, operation, p -> {
            }));
        }).m_252987_(this.f_96543_ / 2 - 50 - 105 + 45, this.f_96544_ / 5 + 96 + 30 + messageHeight, 100, 20).m_253136_());
        m_142416_(new Button.Builder(f_95648_, (button) -> Optional.ofNullable(f_96541_).ifPresent(Minecraft::m_91395_)).m_252987_(this.f_96543_ / 2 - 50 + 105 - 45, this.f_96544_ / 5 + 96 + 30 + messageHeight, 100, 20).m_253136_());
    }

    @Override
    public void m_88315_(@NotNull GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        graphics.m_280168_().m_85836_();
        // The message is drawn 30 px below its nominal y of 90, so it lands at 120 inside the
        // pushed and then popped transform.
        graphics.m_280168_().m_85837_(0, 30, 0);
        message.m_6276_(graphics, f_96543_ / 2, 90);
        graphics.m_280168_().m_85849_();
    }

    public static boolean isConfirmed() {
        return confirmed;
    }
}
