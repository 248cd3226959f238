/*
 * A client-only confirmation dialog that holds back a wrapped call until the user accepts. The
 * constructor stores the three arguments that call needs and replaces the two button labels with
 * colored lang-key texts. The first button sets the static confirmed flag and invokes the stored
 * Operation with those arguments. The second button acts only through the client instance, and
 * only when one is present. Rendering draws the base screen, then adds one centered line of prompt
 * text inside a pushed and popped pose.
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
import net.minecraft.client.gui.screens.ConfirmScreen;
import net.minecraft.client.main.GameConfig;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.packs.resources.ReloadInstance;
import net.minecraft.util.FastColor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public class AuthorConfirmScreen extends ConfirmScreen {
    private final static MutableComponent authorTitle = Component.m_237113_("作者").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD);
    private final static MutableComponent authorName = Component.m_237113_("ExampleAuthor").m_130944_(ChatFormatting.LIGHT_PURPLE, ChatFormatting.BOLD);
    /**
     * This field and the next two are held only so the first button can pass them back unchanged
     * to operation.call.
     */
    private final RealmsClient realmsClient;
    private final ReloadInstance reloadInstance;
    private final GameConfig.QuickPlayData quickPlayData;
    /**
     * The wrapped call runs only when the first button is pressed.
     */
    private final Operation<Void> operation;
    /**
     * Starts as true, and this class only ever sets it to true; isConfirmed exposes it to other
     * code.
     */
    private static boolean confirmed = true;

    public AuthorConfirmScreen(RealmsClient realmsClient, ReloadInstance reloadInstance, GameConfig.QuickPlayData quickPlayData, Operation<Void> operation, BooleanConsumer booleanConsumer) {
        super(booleanConsumer, authorTitle, authorName);
        this.realmsClient = realmsClient;
        this.reloadInstance = reloadInstance;
        this.quickPlayData = quickPlayData;
        this.operation = operation;
        // Overwrites the labels the superclass set, so both buttons show the lang-key texts.
        f_95647_ = Component.m_237115_(LangKeys.AUTHOR_CONFIRM_SCREEN_YES.getKey())
                .m_130944_(ChatFormatting.GREEN, ChatFormatting.BOLD);
        f_95648_ = Component.m_237115_(LangKeys.AUTHOR_CONFIRM_SCREEN_NO.getKey())
                .m_130944_(ChatFormatting.RED, ChatFormatting.BOLD);
    }

    @Override
    protected void m_141972_(int y) {
        // On a screen 400 wide, the first button's left edge is 200 - 50 - 105 + 45 = 90 and the
        // second's is 200 - 50 + 105 - 45 = 210. That puts the two 100-wide buttons side by side
        // with a 20-unit gap at the center. Both share y = height/5 + 126.
        this.m_142416_(
                new Button.Builder(
                        f_95647_,
                        button -> {
                            AuthorConfirmScreen.confirmed = true;
                            // Forwards the three stored values in the order the constructor
                            // received them.
                            operation.call(this.realmsClient, this.reloadInstance, this.quickPlayData);
                        }
                ).m_252987_(
                        this.f_96543_ / 2 - 50 - 105 + 45,
                        this.f_96544_ / 5 + 96 + 30,
                        100,
                        20
                ).m_253136_()
        );
        this.m_142416_(
                new Button.Builder(
                        f_95648_,
                        button -> Optional.ofNullable(this.f_96541_).ifPresent(Minecraft::m_91395_)
                ).m_252987_(
                        this.f_96543_ / 2 - 50 + 105 - 45,
                        this.f_96544_ / 5 + 96 + 30,
                        100,
                        20
                ).m_253136_()
        );
    }

    @Override
    public void m_88315_(@NotNull GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        // The push, translate and pop keep the 30-unit downward shift local to the added text.
        // Without the pop at the end, later drawing would inherit the offset.
        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_85837_(0, 30, 0);
        String text = "Do you have a clear understanding that this mod is closed source, obfuscated, spreadable, and free?";
        // Switches to the Chinese prompt when this client string ends in "_cn". Otherwise the
        // English default stays.
        if (Minecraft.m_91087_().f_91066_.f_92075_.endsWith("_cn")) {
           text = "你是否清楚的了解到本mod为闭源、混淆、可传播、免费的？";
        }
        guiGraphics.m_280653_(
                Minecraft.m_91087_().f_91062_,
                Component.m_237113_(text).m_130944_(ChatFormatting.BOLD, ChatFormatting.RED),
                this.f_96543_ / 2,
                90,
                FastColor.ARGB32.m_13660_(0xFF, 0xFF, 0xFF, 0xFF)
        );
        guiGraphics.m_280168_().m_85849_();
    }

    public static boolean isConfirmed() {
        return confirmed;
    }
}
