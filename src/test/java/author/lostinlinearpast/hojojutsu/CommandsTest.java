/*
 * Drives the /hj command tree through console lines fed to play, then checks the printed replies
 * and the item NBT that the show command prints. The three players join once. Carol is moved far
 * away along x, so tests can tell whether a message reaches her. Alice stays the acting player
 * afterwards. All tests share one server, so several of them end by untying Bob or restoring
 * config values, which keeps later tests starting from the same state. The helpers has and dropped
 * turn console text and counts of world entities into assertions.
 */
package author.lostinlinearpast.hojojutsu;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CommandsTest extends HostTestBase {
    @BeforeAll
    static void players() {
        start("Alice", "Bob", "Carol");
        // Carol is moved by 100 along x so that range-limited messages, such as the NORP
        // announcement, miss her. Switching back makes Alice the actor that every test assumes.
        play("as Carol", "move 100 0 0", "as Alice");
    }

    /**
     * Asserts that each text appears as a substring of out. The failure message prints the whole
     * output so the missing reply can be compared with what the console printed.
     */
    static void has(String out, String... texts) {
        for (String t : texts) assertTrue(out.contains(t), "missing \"" + t + "\" in:\n" + out);
    }

    /**
     * Counts ItemEntity instances among the entities of the level from m_129783_ whose item
     * registry key, as text, equals id. Drops from earlier actions stay in the world, so tests
     * compare counts taken before and after an untie instead of absolute numbers.
     */
    static long dropped(String id) {
        return host.server.m_129783_().entities.stream().filter(e -> e instanceof ItemEntity i
                && ForgeRegistries.ITEMS.getKey(i.m_32055_().m_41720_()).toString().equals(id)).count();
    }

    @Test
    void tieAndUntieByCommand() {
        // show Bob prints each curio slot as name[index]: count id, which is the form the
        // expectations below match.
        String out = play("as Alice", "/hj tie Bob binds hojojutsu:black_ropes", "/hj tie Bob gag hojojutsu:black_ball_gag", "show Bob");
        has(out, "[Alice] Done", "curio binds[0]: 1 hojojutsu:black_ropes", "curio gag[0]: 1 hojojutsu:black_ball_gag");
        // A non-restraint item passes argument parsing and fails while the command runs, so the
        // reply carries the Command failed prefix. An unknown slot on the next line is reported
        // without that prefix.
        has(play("/hj tie Bob binds apple"), "[Alice] Command failed: Invalid item: apple.");
        has(play("/hj tie Bob hands hojojutsu:black_ropes"), "[Alice] Invalid slot: hands.");
        // Bob's attempt ends with Incorrect argument for command and Alice's binds slot stays
        // empty. The trailing as Alice hands control back for the rest of the test.
        has(play("as Bob", "/hj tie Alice binds hojojutsu:black_ropes", "show Alice", "as Alice"), "[Bob] Incorrect argument for command", "curio binds[0]: empty");
        // Counts are taken before the untie so each drop can be checked as exactly one more
        // entity.
        long before = dropped("hojojutsu:black_ropes"), gags = dropped("hojojutsu:black_ball_gag");
        // Naming the binds slot and count 1 removes only the ropes. The gag stays on, and one
        // ropes item entity is added to the world.
        out = play("/hj untie Bob binds 1", "show Bob");
        has(out, "[Alice] Untied Bob\n", "curio binds[0]: empty", "curio gag[0]: 1 hojojutsu:black_ball_gag");
        assertEquals(before + 1, dropped("hojojutsu:black_ropes"));
        // untie without a slot clears what is left, here the gag, which is dropped as one more
        // entity.
        has(play("/hj untie Bob", "show Bob"), "curio gag[0]: empty");
        assertEquals(gags + 1, dropped("hojojutsu:black_ball_gag"));
    }

    @Test
    void bindStyleAndLegsOnTheHeldItem() {
        // The bind subcommands write NBT on the main-hand item: style sets the armBindStyle
        // string, and bindLegs false is stored as the byte 0b.
        String out = play("as Alice", "hold hojojutsu:black_ropes", "/hj bind style boxtie-back", "/hj bind bindLegs false", "show Alice");
        has(out, "[Alice] Set armBindStyle to boxtie-back", "[Alice] Set bindLegs to false",
                "main hand: 1 hojojutsu:black_ropes{armBindStyle:\"boxtie-back\",bindLegs:0b}");
        has(play("/hj bind style foo"), "[Alice] Invalid binds: foo.");
        // data_copier counts as a binds item, and true is stored as 1b.
        has(play("hold hojojutsu:data_copier", "/hj bind bindLegs true", "show Alice"), "1 hojojutsu:data_copier{bindLegs:1b}");
        out = play("hold apple", "/hj bind style classic", "/hj bind bindLegs true", "hold hojojutsu:black_ball_gag", "/hj bind style classic", "show Alice");
        // split with limit -1 keeps trailing empty parts, so the number of pieces minus one is the
        // number of occurrences. Three failures are expected: apple fails for both style and
        // bindLegs, and the gag fails for style.
        assertEquals(3, out.split("Command failed: The held item is not a valid binds item", -1).length - 1, out);
        // A comma right after the id means no NBT braces were printed, so the failed command left
        // the gag untouched.
        has(out, "main hand: 1 hojojutsu:black_ball_gag, ");
    }

    @Test
    void collarNameNeedsTheMatchingKey() {
        // The apple goes to the off hand and the collar to the main hand. setName Rex&cy is stored
        // as §6Rex§cy: a §6 prefix is added and & becomes §. resetName leaves an empty tag {}.
        String out = play("as Alice", "hold off apple", "hold hojojutsu:collar", "/hj collar setName Rex&cy", "show Alice", "/hj collar resetName", "show Alice");
        has(out, "[Alice] Collar name set to §6Rex§cy", "hojojutsu:collar{redirectName:\"§6Rex§cy\"}", "[Alice] Collar name reset", "main hand: 1 hojojutsu:collar{}");
        // A 29-character name is over the length limit.
        has(play("/hj collar setName " + "a".repeat(29)), "[Alice] Command failed: The collar name is too long");
        // A collar with lockCode 5 needs a key in the off hand. The first setName fails because
        // the off hand still holds the apple. The second fails because key 6 does not equal 5. The
        // name stays unset.
        out = play("hold hojojutsu:collar{lockCode:5L}", "/hj collar setName Rex", "hold off hojojutsu:collar_key{lockCode:6L}", "/hj collar setName Rex", "show Alice");
        has(out, "The held item is not a valid key item", "The key doesn't match the lock", "main hand: 1 hojojutsu:collar{lockCode:5L},");
        // With a matching lockCode 5 key, redirectName is stored next to lockCode.
        has(play("hold off hojojutsu:collar_key{lockCode:5L}", "/hj collar setName Rex", "show Alice"), "hojojutsu:collar{lockCode:5L,redirectName:\"§6Rex\"}");
        has(play("hold hojojutsu:black_ropes", "/hj collar resetName"), "The held item is not a valid collar item");
        // Empties the off hand so the key does not carry into later tests.
        play("hold off air");
    }

    @Test
    void textureUrlIsCheckedAndStored() {
        // The first showUrl runs before any URL is stored. The two setUrl calls show that a path
        // ending in an image extension is accepted, including an upper-case extension followed by
        // a query string. Each is stored under its own tag, bondageTexture or itemIconTexture.
        String out = play("as Alice", "hold hojojutsu:black_ropes", "/hj texture bondage showUrl", "/hj texture bondage setUrl https://i.imgur.com/abc.png",
                "/hj texture bondage showUrl", "/hj texture item_icon setUrl https://raw.githubusercontent.com/a/b.JPG?x=1", "show Alice");
        has(out, "[Alice] Command failed: Invalid image URL", "[Alice] Done", "[Alice] https://i.imgur.com/abc.png",
                "{bondageTexture:\"https://i.imgur.com/abc.png\",itemIconTexture:\"https://raw.githubusercontent.com/a/b.JPG?x=1\"}");
        out = play("/hj texture bondage setUrl https://i.imgur.com/abc.txt", "/hj texture bondage setUrl no url", "/hj texture bondage setUrl https://evil.example.com/a.png");
        // A non-image extension and a non-URL both give Invalid image URL. A host outside the
        // allowed list gives a separate message, so exactly two matches are expected.
        assertEquals(2, out.split("Invalid image URL", -1).length - 1, out);
        has(out, "This site is not in the allowed host list");
        has(play("/hj texture blindfold setUrl https://i.imgur.com/abc.png"), "The held item is not a valid blindfold item");
        // Resetting bondage removes only bondageTexture; itemIconTexture stays.
        has(play("/hj texture bondage reset", "show Alice"), "hojojutsu:black_ropes{itemIconTexture:");
        // An item outside the mod fails the general item check, before any texture kind is looked
        // at.
        has(play("hold apple", "/hj texture item_icon reset"), "The held item is not a valid hojojutsu item");
    }

    @Test
    void norpAnnouncesWaitsThenStrips() {
        // Bob is untied first, so NORP is refused.
        has(play("as Bob", "/hj untie Bob", "/hj norp"), "[Bob] Command failed: You are not tied up, NORP has no effect");
        play("as Alice", "/hj tie Bob binds hojojutsu:black_ropes", "/hj tie Bob gag hojojutsu:black_ball_gag", "as Bob");
        String out = play("/hj norp");
        // The first call only announces. Alice and Bob receive it, and Carol, moved away in
        // players, does not.
        has(out, "[Alice] Bob is calling NORP (stop the roleplay)!", "[Bob] Bob is calling NORP");
        assertFalse(out.contains("[Carol]"), out);
        // A second call 50 ticks later is too early and only reports the remaining wait.
        has(play("tick 50", "/hj norp"), "[Bob] Wait 7 more seconds to confirm NORP");
        var bob = host.server.m_6846_().m_11255_("Bob");
        PlayerAbilityData data = PlayerAbilityCapability.get(bob).orElseThrow();
        // Nothing has been recorded yet, because the early call did not complete.
        assertNull(data.getLastUseTick());
        // After 151 more ticks, 201 since the announcement, the call completes. It strips every
        // slot and stores the current tick.
        out = play("tick 151", "/hj norp", "show Bob");
        has(out, "[Bob] NORP used: all restraints removed", "curio binds[0]: empty", "curio gag[0]: empty");
        // The stored tick equals Bob's f_19797_ at the moment of use.
        assertEquals(bob.f_19797_, data.getLastUseTick());
        assertTrue(BindingUtils.isNorpActive(bob, data));
        // past the cast time a new call only announces again
        play("as Alice", "/hj tie Bob binds hojojutsu:black_ropes", "as Bob", "/hj norp", "tick 601");
        // The ropes tied after the first NORP stay on, which shows the call only announced.
        has(play("/hj norp", "show Bob"), "Bob is calling NORP", "curio binds[0]: 1 hojojutsu:black_ropes");
        // Leaves Bob untied and Alice acting for the next test.
        play("/hj untie Bob", "as Alice");
    }

    @Test
    void clientConfigCommands() {
        // /hj config client name reads a value, and adding a value writes it. A reload is run
        // first, so the printed earplugRange of 16 is the configured value read back from a fresh
        // load.
        String out = play("as Alice", "/hj config reload client", "/hj config client earplugRange", "/hj config client earplugRange 5",
                "/hj config client radiusTyingBar false", "/hj config client radiusTyingBar");
        has(out, "[Alice] Reloaded the client config", "[Alice] [client] earplugRange = 16", "[Alice] [client] earplugRange = 5", "[Alice] [client] radiusTyingBar = false");
        // The ConfigValues cache follows the written values right away.
        assertEquals(5, ConfigValues.getEarplugRange());
        assertFalse(ConfigValues.getRadiusTyingBar());
        out = play("/hj config client earplugRange -2", "/hj config client blindfoldAlpha 101", "/hj config client earplugRange");
        // Out-of-range writes are refused with the bound in the message (earplugRange at least -1,
        // blindfoldAlpha at most 100), and the old values stay: earplugRange remains 5 and
        // blindfoldAlpha remains 75.
        has(out, "[Alice] Integer must not be less than -1, found -2", "[Alice] Integer must not be more than 100, found 101", "[Alice] [client] earplugRange = 5");
        assertEquals(75, ClientConfig.blindfoldAlpha.get());
        // The first /hj chat turns range chat on with the range just set to 10. The second turns
        // it off again, so the test leaves it disabled.
        has(play("/hj config client chatCommandRange 10", "/hj chat", "/hj chat"), "[Alice] Range chat on, range: 10");
        // Restores the values the other tests in this class start from.
        play("/hj config client earplugRange 16", "/hj config client radiusTyingBar true", "/hj config client chatCommandRange 80");
    }
}
