// Stand-in for PlayerAnimator's IUpperPartHelper: marks a render layer as part of the upper (bendable) body.
package dev.kosmx.playerAnim.impl;

public interface IUpperPartHelper {
    boolean isUpperPart();
    void setUpperPart(boolean upperPart);
}
