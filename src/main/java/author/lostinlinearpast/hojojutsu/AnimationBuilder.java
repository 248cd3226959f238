package author.lostinlinearpast.hojojutsu;

import com.melvivo.sccore.animation.data.GenericAnimationData;
import com.melvivo.sccore.animation.data.Ride;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

@SuppressWarnings({"UnusedReturnValue", "unused"})
public class AnimationBuilder {
    private float speed = 1.0f;

    private final GenericAnimationData data;

    private ResourceLocation firstPose;
    private ResourceLocation secondPose;
    private ResourceLocation thirdPose;
    private ResourceLocation fourthPose;
    private ResourceLocation fifthPose;
    private ResourceLocation sixthPose;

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

    public AnimationBuilder setNextPoses(
            @Nullable AnimationBuilder first,
            @Nullable AnimationBuilder second,
            @Nullable AnimationBuilder third,
            @Nullable AnimationBuilder fourth,
            @Nullable AnimationBuilder fifth,
            @Nullable AnimationBuilder sixth
    ) {
        if (first != null) {
            this.firstPose = first.getKey();
        }
        if (second != null) {
            this.secondPose = second.getKey();
        }
        if (third != null) {
            this.thirdPose = third.getKey();
        }
        if (fourth != null) {
            this.fourthPose = fourth.getKey();
        }
        if (fifth != null) {
            this.fifthPose = fifth.getKey();
        }
        if (sixth != null) {
            this.sixthPose = sixth.getKey();
        }
        return this;
    }

    public AnimationBuilder setPosesFrom(AnimationBuilder source) {
        this.firstPose = source.firstPose;
        this.secondPose = source.secondPose;
        this.thirdPose = source.thirdPose;
        this.fourthPose = source.fourthPose;
        this.fifthPose = source.fifthPose;
        this.sixthPose = source.sixthPose;
        return this;
    }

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

    public ResourceLocation getFirstPose() {
        return firstPose;
    }

    public ResourceLocation getSecondPose() {
        return secondPose;
    }

    public ResourceLocation getThirdPose() {
        return thirdPose;
    }

    public ResourceLocation getFourthPose() {
        return fourthPose;
    }

    public ResourceLocation getFifthPose() {
        return fifthPose;
    }

    public ResourceLocation getSixthPose() {
        return sixthPose;

    }
}
