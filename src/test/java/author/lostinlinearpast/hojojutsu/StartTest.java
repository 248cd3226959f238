package author.lostinlinearpast.hojojutsu;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class StartTest extends HostTestBase {
    @Test
    @Order(1)
    void loginBeforeTheConfirmationIsRefused() {
        String out = play("screen", "join Alice");
        assertTrue(out.contains("screen: R18ConfirmScreen \"Content warning\""), out);
        assertTrue(out.contains("button [I am 18+]") && out.contains("button [Quit game]"), out);
        assertTrue(out.contains("[Alice] disconnected: You did not accept the Hojojutsu confirmation screens"), out);
        assertTrue(play("show Alice").contains("no player Alice"));
    }

    @Test
    @Order(2)
    void confirmedPlayersJoinAndGetTheAuthorItem() {
        String out = play("click I am 18+");
        assertTrue(out.contains("screen: AuthorConfirmScreen"), out);
        assertTrue(play("click I understand").contains("screen: TitleScreen"));
        out = play("join Alice", "join Bob", "as Alice", "/hj author", "tick", "show Alice", "show Bob");
        assertTrue(out.contains("[Bob] Bob joined the game"), out);
        assertTrue(out.contains("main hand: 1 hojojutsu:author"), out);
        // Bob's client got the server's per-player maximum through the mod's own sync
        assertTrue(out.contains("client capability hojojutsu:player_ability: {BondLevel:0,StruggleCount:0,SeatIndex:100}"), out);
        play("quit");
        assertFalse(host.running);
    }
}
