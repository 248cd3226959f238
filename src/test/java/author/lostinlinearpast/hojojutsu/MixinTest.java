/*
 * Tests two client-side hooks. Earplugs change the volume of sounds played for their wearer by a
 * client config percentage. A wrapper around a gun mod's animation call drops the call while the
 * local player is bound. The earplug test reads the per-listener sound lines from the output. The
 * gun test calls the wrapper through reflection, passing an operation that records each gun it
 * receives.
 */
package author.lostinlinearpast.hojojutsu;

import static org.junit.jupiter.api.Assertions.*;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.tacz.guns.client.resource.GunDisplayInstance;
import java.lang.reflect.Method;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;
import org.junit.jupiter.api.*;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class MixinTest extends HostTestBase {
    @Test @Order(1)
    void earplugsLowerTheSoundsTheWearerHearsByTheConfiguredVolume() {
        start("Alice", "Bob");
        // Without earplugs Bob hears the collar sound at volume 0.50.
        String out = play("hold hojojutsu:collar", "look Bob", "use 100", "use 100", "/hj untie Bob collar");
        assertTrue(out.contains("client sound hojojutsu:collar_worn volume 0.50 pitch") && out.matches("(?s).*volume 0.50 pitch [\\d.]+ for Bob.*"), out);
        // With earplugs at the default setting, Alice still hears the sound and no line is
        // reported for Bob.
        out = play("/hj tie Bob earplugs hojojutsu:earplugs", "hold hojojutsu:collar", "use 100", "use 100", "/hj untie Bob collar");
        assertTrue(out.contains("server sound hojojutsu:collar_worn") && out.matches("(?s).*volume 0.50 pitch [\\d.]+ for Alice.*"), out);
        assertFalse(out.contains("for Bob"), out);
        // At 40 percent Bob hears 0.50 × 0.40 = 0.20, while Alice still hears 0.50.
        play("as Bob", "/hj config client earplugSoundVolume 40", "as Alice");
        out = play("hold hojojutsu:collar", "use 100", "use 100", "hold hojojutsu:collar", "use 100", "use 100");
        assertTrue(out.matches("(?s).*collar_worn volume 0.20 pitch [\\d.]+ for Bob.*") && out.matches("(?s).*volume 0.50 pitch [\\d.]+ for Alice.*"), out);
    }

    @Test @Order(2)
    void theGunAnimationGuardStopsGunAnimationsOnlyWhileBound() throws Exception {
        // The wrapper is a declared method of the mixin class, so it is fetched by name and opened
        // for the call.
        Method wrap = Class.forName("com.melvivo.hojojutsu.mixin.tacz.MixinPlayerAnimatorCompat").getDeclaredMethod("wrapPlayAnimation", LivingEntity.class, GunDisplayInstance.class, float.class, Operation.class);
        wrap.setAccessible(true);
        List<Object> played = new ArrayList<>();
        // Records the gun argument, which is the second argument, each time the wrapped call goes
        // through.
        Operation<Void> original = args -> { played.add(args[1]); return null; };
        GunDisplayInstance gun = new GunDisplayInstance("ak47");
        // While Alice is not bound, the call passes through once.
        wrap.invoke(null, Minecraft.m_91087_().f_91074_, gun, 0f, original);
        assertEquals(List.of(gun), played);
        // Once Alice is bound, the call is dropped and the list stays at one entry.
        play("/hj tie Alice binds hojojutsu:black_ropes");
        wrap.invoke(null, Minecraft.m_91087_().f_91074_, gun, 0f, original);
        assertEquals(1, played.size());
        // With the client now playing as Bob, who is only gagged, the call passes again, so a gag
        // alone does not stop it.
        play("/hj tie Bob gag hojojutsu:black_ball_gag", "as Bob");
        wrap.invoke(null, Minecraft.m_91087_().f_91074_, gun, 0f, original);
        assertEquals(2, played.size());
    }
}
