/*
 * Exercises the public API helpers end to end, in order, on a host with three players. It covers
 * value changes and their events, animation layers, worn-item queries and texture loading.
 * Listeners registered in the first test store the last ValueChangeEvent and Tying trigger in
 * statics. They cancel each event according to cancel or cancelTrigger, and later assertions read
 * those statics. State also carries between tests: Bob is abducted in test 1 and queried in test
 * 3.
 */
package author.lostinlinearpast.hojojutsu;

import static org.junit.jupiter.api.Assertions.*;

import com.melvivo.hojojutsu.api.*;
import com.melvivo.hojojutsu.api.PlayerHelper.AnimationType;
import com.melvivo.hojojutsu.common.event.create.*;
import java.nio.file.*;
import java.util.Comparator;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.*;
import top.theillusivec4.curios.api.CuriosApi;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ApiTest extends HostTestBase {
    static final Path PACKS = Paths.get("resourcepacks");
    /**
     * Captured at class load, so cleanup deletes resourcepacks only if this run created it.
     */
    static final boolean HAD_PACKS = Files.exists(PACKS);
    static ValueChangeEvent last;
    static ValueTriggerEvent.Tying trigger;
    /**
     * The listeners copy these flags into setCanceled on each event.
     */
    static boolean cancel, cancelTrigger;

    static ServerPlayer player(String name) { return host.server.m_6846_().m_11255_(name); }

    static void seen(ValueChangeEvent e) { last = e; e.setCanceled(cancel); }

    @AfterAll
    static void removeTheTextureCacheMadeHere() throws Exception {
        // Sorting paths in reverse deletes children before their parent directories.
        if (!HAD_PACKS && Files.exists(PACKS)) Files.walk(PACKS).sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
    }

    @Test @Order(1)
    void playerHelperChangesTheValuesAndTheEventsFireAndCancel() {
        start("Alice", "Bob", "Carol");
        MinecraftForge.EVENT_BUS.addListener((ValueChangeEvent.TyingValue e) -> seen(e));
        MinecraftForge.EVENT_BUS.addListener((ValueChangeEvent.UntyingValue e) -> seen(e));
        MinecraftForge.EVENT_BUS.addListener((ValueTriggerEvent.Tying e) -> { trigger = e; e.setCanceled(cancelTrigger); });
        ServerPlayer alice = player("Alice"), bob = player("Bob");
        PlayerHelper helper = HojojutsuApi.getPlayerHelper(bob);
        helper.addHojojutsuValue(alice, 10, true);
        assertTrue(last instanceof ValueChangeEvent.TyingValue && last.getTarget() == bob && last.getFrom() == alice && last.getNewValue() == 10);
        helper.setUntyingValue(30, true, null);
        assertTrue(last instanceof ValueChangeEvent.UntyingValue && last.getNewValue() == 30);
        // With cancel set, both changes are vetoed, so the values stay at 10 and 30.
        cancel = true;
        helper.addHojojutsuValue(alice, 10, true);
        helper.addUntyingValue(5, true, alice);
        assertTrue(helper.getHojojutsuValue() == 10 && helper.getUntyingValue() == 30);
        ItemStack ropes = new ItemStack(BondageItems.ropesByColor.values().iterator().next().get());
        cancel = false;
        cancelTrigger = true;
        // A request for 500 must read back as 100. The trigger fires but is cancelled, so Bob
        // isn't abducted.
        helper.setHojojutsuValue(alice, ropes, 500, true);
        assertTrue(trigger.value.getStack() == ropes && helper.getHojojutsuValue() == 100 && !HojojutsuApi.getCuriosHelper(bob).isAbducted());
        cancelTrigger = false;
        // Without the cancel, reaching the ceiling resets the value to 0, clears the binder and
        // leaves Bob abducted.
        helper.setHojojutsuValue(alice, ropes, 100, true);
        assertTrue(trigger.isCeiling() && helper.getHojojutsuValue() == 0 && helper.getTiedByPlayerUUID() == null && HojojutsuApi.getCuriosHelper(bob).isAbducted());
    }

    @Test @Order(2)
    void playerHelperPlaysAndResetsAnimationsOnTheirLayers() {
        PlayerHelper helper = HojojutsuApi.getPlayerHelper(player("Carol"));
        helper.playAnimation(AnimationType.STRUGGLE, "hojojutsu:am_struggle_up");
        // "boxtie-front" is a short name that HojoAnimations.bindNames resolves to the id played
        // on the bind layer.
        helper.playAnimation(AnimationType.ARM, "boxtie-front");
        String out = play("show Carol");
        assertTrue(out.contains("struggle_layer=Playing[animation=hojojutsu:am_struggle_up") && out.contains("bind_layer=Playing[animation=" + HojoAnimations.bindNames.get("boxtie-front")), out);
        // Resetting one type removes only that layer's entry; null resets them all, which leaves
        // an empty animations map.
        helper.resetAnimation(AnimationType.STRUGGLE);
        assertFalse(play("show Carol").contains("struggle_layer"));
        helper.resetAnimation(null);
        assertTrue(play("show Carol").contains("  animations: {}"));
    }

    @Test @Order(3)
    void curiosHelperReportsWhatIsWorn() {
        var bob = HojojutsuApi.getCuriosHelper(player("Bob"));
        // Relies on Bob's restraints from test 1.
        assertTrue(bob.isAbducted() && bob.isHandsBind() && bob.isLegsBind() && bob.canNorp() && bob.canBeUntying() && bob.getLegsBind().size() == 1);
        assertTrue(bob.hasEquip("binds") && !bob.hasEmpty("binds") && bob.hasEmpty("gag", "binds") && bob.getModCutiosList().size() == 7);
        // Carol gets earplugs by command and locked handcuffs through Curios directly, which
        // should leave her hands bound and not untieable.
        play("/hj tie Carol earplugs hojojutsu:earplugs", "as Carol", "hold hojojutsu:handcuffs{isLock:1b}");
        assertTrue(CuriosApi.tryEquip(player("Carol"), player("Carol").m_21205_()));
        var carol = HojojutsuApi.getCuriosHelper(player("Carol"));
        assertTrue(carol.isHandsBind() && carol.isHasEarplugs() && !carol.isLegsBind() && !carol.canBeUntying() && !bob.isHasEarplugs());
        var alice = HojojutsuApi.getCuriosHelper(player("Alice"));
        assertFalse(alice.isAbducted() || alice.isHandsBind() || alice.hasEquip("binds", "gag"));
    }

    @Test @Order(4)
    void textureHelperGivesTheItemsTextureOnceDownloaded() throws Exception {
        ItemStack gag = new ItemStack(BondageItems.wrapGagItem.get());
        TextureHelper helper = HojojutsuApi.getTextureHelper(gag);
        // The item has no texture NBT yet, so there is no texture.
        assertNull(helper.getTexture(BindingType.BONDAGE));
        Path png = Files.createTempFile("skin", ".png");
        png.toFile().deleteOnExit();
        gag.m_41784_().m_128359_(BondageNbtUtil.BONDAGE_TEXTURE, png.toUri().toString());
        // Once the NBT points at a file URI, the helper returns the fallback until loading
        // finishes.
        assertEquals(SkinTextureManager.NONE_BONDAGE_TEXTURE, helper.getTexture(BindingType.BONDAGE), "the fallback while it downloads");
        // Polls up to 200 times, 10 ms apart with a tick each time, for about two seconds at most,
        // until the fallback is replaced.
        for (int i = 0; i < 200 && helper.getTexture(BindingType.BONDAGE) == SkinTextureManager.NONE_BONDAGE_TEXTURE; i++) { Thread.sleep(10); play("tick"); }
        assertTrue(helper.getTexture(BindingType.BONDAGE).toString().startsWith("hojojutsu:textures/"), helper.getTexture(BindingType.BONDAGE).toString());
        // Only the bondage texture was set, so BLINDFOLD stays null.
        assertNull(helper.getTexture(BindingType.BLINDFOLD));
    }
}
