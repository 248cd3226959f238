package author.lostinlinearpast.hojojutsu;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class RefuseTest extends HostTestBase {
    @Test
    void refusingTheWarningQuitsTheGame() {
        assertTrue(play("click Quit game").contains("the game closes"));
        assertFalse(host.running);
    }
}
