/*
 * Builds a GenericAnimationData fluently and keeps a playback speed and six directional next-pose
 * keys alongside it. Each setter either forwards to the data's with-method or stores a field, then
 * returns this for chaining. setNextPoses links other builders by their keys, setPosesFrom copies
 * another builder's links, and setNext copies camera, lying and height settings plus speed. The
 * getters expose the data and the stored fields to whatever consumes the finished builder.
 */
package author.lostinlinearpast.hojojutsu;

import com.melvivo.sccore.animation.data.GenericAnimationData;
import com.melvivo.sccore.animation.data.Ride;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

@SuppressWarnings({"UnusedReturnValue", "unused"})
public class AnimationBuilder {
    // Speed lives in the builder, not in data, and stays 1.0 until setSpeed or setNext replaces
    // it.
    private float speed = 1.0f;

    private final GenericAnimationData data;

    // Directional neighbours are stored as animation keys, not builders; each stays null until
    // set, so the matching getter returns null for an unset direction.
    private ResourceLocation upPose;
    private ResourceLocation downPose;
    private ResourceLocation leftPose;
    private ResourceLocation rightPose;
    private ResourceLocation forwardPose;
    private ResourceLocation backPose;

    AnimationBuilder(ResourceLocation key) {
        this.data = GenericAnimationData.create(key);
    }

    AnimationBuilder(ResourceLocation key, String name) {
        this.data = GenericAnimationData.create(key).withName(name);
    }

    public static AnimationBuilder of(ResourceLocation animationKey) {
        return new AnimationBuilder(animationKey);
    }

    public static AnimationBuilder ofNamed(ResourceLocation animationKey, String name) {
        return new AnimationBuilder(animationKey, name);
    }

    public AnimationBuilder setSpeed(float speed) {
        this.speed = speed;
        return this;
    }

    // A null argument leaves that direction's current key unchanged rather than clearing it; for
    // example, setNextPoses(a, null, null, null, null, null) updates only upPose. Each non-null
    // builder is read through getKey, so its data key should already be set.
    public AnimationBuilder setNextPoses(
            @Nullable AnimationBuilder up,
            @Nullable AnimationBuilder down,
            @Nullable AnimationBuilder left,
            @Nullable AnimationBuilder right,
            @Nullable AnimationBuilder forward,
            @Nullable AnimationBuilder back
    ) {
        if (up != null) {
            this.upPose = up.getKey();
        }
        if (down != null) {
            this.downPose = down.getKey();
        }
        if (left != null) {
            this.leftPose = left.getKey();
        }
        if (right != null) {
            this.rightPose = right.getKey();
        }
        if (forward != null) {
            this.forwardPose = forward.getKey();
        }
        if (back != null) {
            this.backPose = back.getKey();
        }
        return this;
    }

    // Copies all six keys, nulls included, so a direction that is unset in source is also cleared
    // here.
    public AnimationBuilder setPosesFrom(AnimationBuilder source) {
        this.upPose = source.upPose;
        this.downPose = source.downPose;
        this.leftPose = source.leftPose;
        this.rightPose = source.rightPose;
        this.forwardPose = source.forwardPose;
        this.backPose = source.backPose;
        return this;
    }

    // Copies lying type, the four camera values, height modifier and speed from animationState.
    // This builder's key, name, ride and directional poses are left as they were.
    public AnimationBuilder setNext(AnimationBuilder animationState) {
        data.withLyingType(animationState.data.getLyingType())
                .withCamY(animationState.data.getCamY())
                .withCamPitch(animationState.data.getCamPitch())
                .withCamRoll(animationState.data.getCamRoll())
                .withCamYaw(animationState.data.getCamYaw())
                .withHeightModifier(animationState.data.getHeightModifier());
        this.speed = animationState.speed;
        return this;
    }

    // The value returned by withHeightModifier is discarded, so this setter and the similar ones
    // below take effect only through changes the with-method makes to data itself.
    public AnimationBuilder setHeightModifier(float heightModifier) {
        data.withHeightModifier(heightModifier);
        return this;
    }

    public AnimationBuilder setCamY(float y) {
        data.withCamY(y);
        return this;
    }

    public AnimationBuilder setCamYaw(float yaw) {
        data.withCamYaw(yaw);
        return this;
    }

    public AnimationBuilder setCamRoll(float roll) {
        data.withCamRoll(roll);
        return this;
    }

    public AnimationBuilder setCamPitch(float pitch) {
        data.withCamPitch(pitch);
        return this;
    }

    public AnimationBuilder setLyingType(GenericAnimationData.LyingType lyingType) {
        data.withLyingType(lyingType);
        return this;
    }

    public AnimationBuilder setRide(Ride ride) {
        data.withRide(ride);
        return this;
    }

    public GenericAnimationData getData() {
        return data;
    }

    public String getAnimationName() {
        return data.getName();
    }

    public ResourceLocation getKey() {
        return data.getKey();
    }

    public float getSpeed() {
        return speed;
    }

    public ResourceLocation getUpPose() {
        return upPose;
    }

    public ResourceLocation getDownPose() {
        return downPose;
    }

    public ResourceLocation getLeftPose() {
        return leftPose;
    }

    public ResourceLocation getRightPose() {
        return rightPose;
    }

    public ResourceLocation getForwardPose() {
        return forwardPose;
    }

    public ResourceLocation getBackPose() {
        return backPose;

    }
}
