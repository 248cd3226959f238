/*
 * Covers the start of the game before anyone plays. Two confirmation screens must be answered
 * before anyone can join, and the mod disconnects a client that logs in unconfirmed. Once both are
 * answered, players join and get the author item, and quitting works from either screen. The
 * ordered tests share the console session, so screens answered in one stay answered in the next.
 * Quitting runs in separate processes so it can't end the shared session.
 */
package author.lostinlinearpast.hojojutsu;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.Connection;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.host.Host;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class StartTest extends HostTestBase {
    /** A game of its own, started from the console as a person starts it: the lines typed, what it printed. */
    static String game(String... lines) throws Exception {
        // Launches a new JVM with this one's java executable, or "java" if unknown, and its
        // classpath, running Host's main.
        Process p = new ProcessBuilder(ProcessHandle.current().info().command().orElse("java"), "-cp", System.getProperty("java.class.path"), Host.class.getName())
                .redirectErrorStream(true).start();
        // Writes all lines at once, then closes the input so the game sees the end of its console
        // input.
        p.getOutputStream().write(String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
        p.getOutputStream().close();
        // Reads all output until the stream closes, before waiting, so a full output pipe can't
        // block the child.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Fails with the output shown if the game has not ended within 60 seconds.
        assertTrue(p.waitFor(60, TimeUnit.SECONDS), out);
        return out;
    }

    @Test
    @Order(1)
    void theModDisconnectsAClientWhoseContentWarningWasNotConfirmed() {
        // The connection keeps the disconnect reason, which is read back below.
        Connection connection = new Connection();
        // the console can't log in before both screens are answered: the mod's log-in handler is handed the event itself
        ClientChatEvents.onLoggingIn(new ClientPlayerNetworkEvent.LoggingIn(new LocalPlayer(new ClientLevel(), UUID.randomUUID(), "Alice"), connection));
        assertEquals("You did not accept the Hojojutsu confirmation screens", connection.m_129539_().getString());
    }

    @Test
    @Order(2)
    void nobodyJoinsFromEitherConfirmationScreen() {
        // While the content warning is open, the join is refused.
        String out = play("screen", "join Alice");
        assertTrue(out.contains("screen: R18ConfirmScreen \"Content warning\"") && out.contains("button [I am 18+]") && out.contains("button [Quit game]"), out);
        assertTrue(out.endsWith("\nR18ConfirmScreen \"Content warning\" must be answered first: nobody joins"), out);
        // Answering the first screen moves on to the second, and the join is still refused.
        out = play("click I am 18+", "join Alice", "show Alice");
        assertTrue(out.startsWith("screen: AuthorConfirmScreen") && out.contains("AuthorConfirmScreen \"作者\" must be answered first: nobody joins"), out);
        assertTrue(out.endsWith("no player Alice"), out);
    }

    @Test
    @Order(3)
    void confirmedPlayersJoinAndGetTheAuthorItem() {
        // Answering the second screen reaches the title screen, after which joins are allowed.
        assertTrue(play("click I understand").contains("screen: TitleScreen"));
        String out = play("join Alice", "join Bob", "as Alice", "/hj author", "tick", "show Alice", "show Bob");
        assertTrue(out.contains("[Bob] Bob joined the game"), out);
        assertTrue(out.contains("main hand: 1 hojojutsu:author"), out);
        // Bob's client got the server's per-player maximum through the mod's own sync
        assertTrue(out.contains("client capability hojojutsu:player_ability: {BondLevel:0,StruggleCount:0,SeatIndex:100}"), out);
    }

    @Test
    @Order(4)
    void quitGameOnEitherScreenQuits() throws Exception {
        // Quit closes the game from the first screen, and from the second after the first is
        // answered.
        assertTrue(game("click Quit game").contains("the game closes"));
        String out = game("click I am 18+", "click Quit game");
        assertTrue(out.contains("screen: AuthorConfirmScreen") && out.contains("the game closes"), out);
    }
}
