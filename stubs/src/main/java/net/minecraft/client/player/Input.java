// Stand-in for Minecraft's Input/KeyboardInput: movement impulses and jump/sneak flags from the movement keys.
package net.minecraft.client.player;

import net.minecraft.client.Options;

public class Input {
    public float f_108566_;        // leftImpulse (strafe, + is left)
    public float f_108567_;        // forwardImpulse (+ is forward)
    public boolean f_108568_, f_108569_, f_108570_, f_108571_;   // up, down, left, right keys held
    public boolean f_108572_;      // jumping
    public boolean f_108573_;      // shiftKeyDown (sneaking)

    public void m_214106_(Options o, boolean slow, float sneakFactor) {
        f_108568_ = o.f_92085_.m_90857_(); f_108569_ = o.f_92087_.m_90857_();
        f_108570_ = o.f_92086_.m_90857_(); f_108571_ = o.f_92088_.m_90857_();
        f_108567_ = f_108568_ == f_108569_ ? 0 : f_108568_ ? 1 : -1;
        f_108566_ = f_108570_ == f_108571_ ? 0 : f_108570_ ? 1 : -1;
        f_108572_ = o.f_92089_.m_90857_();
        f_108573_ = o.f_92090_.m_90857_();
        if (slow) { f_108566_ *= sneakFactor; f_108567_ *= sneakFactor; }
    }
    @Override public String toString() {
        return "forward=" + f_108567_ + " left=" + f_108566_ + " jump=" + f_108572_ + " sneak=" + f_108573_;
    }
}
