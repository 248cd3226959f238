package author.lostinlinearpast.hojojutsu;

import com.melvivo.sccore.animation.data.GenericAnimationData;
import com.melvivo.sccore.animation.data.Ride;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

@SuppressWarnings({"UnusedReturnValue", "unused"})
public class PlayerGameState {
    private float speed = 1.0f;

    private final GenericAnimationData data;

    private ResourceLocation firstPose;
    private ResourceLocation secondPose;
    private ResourceLocation thirdPose;
    private ResourceLocation fourthPose;
    private ResourceLocation fifthPose;
    private ResourceLocation sixthPose;

    PlayerGameState(ResourceLocation key) {
        this.data = GenericAnimationData.create(key);
    }

    PlayerGameState(ResourceLocation key, String name) {
        this.data = GenericAnimationData.create(key).withName(name);
    }

    public static PlayerGameState of(ResourceLocation animationKey) {
        return new PlayerGameState(animationKey);
    }

    public static PlayerGameState ofNamed(ResourceLocation animationKey, String name) {
        return new PlayerGameState(animationKey, name);
    }

    public PlayerGameState setSpeed(float speed) {
        this.speed = speed;
        return this;
    }

    public PlayerGameState setPoses(
            @Nullable PlayerGameState first,
            @Nullable PlayerGameState second,
            @Nullable PlayerGameState third,
            @Nullable PlayerGameState fourth,
            @Nullable PlayerGameState fifth,
            @Nullable PlayerGameState sixth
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

    public PlayerGameState copyFrom(PlayerGameState source) {
        this.firstPose = source.firstPose;
        this.secondPose = source.secondPose;
        this.thirdPose = source.thirdPose;
        this.fourthPose = source.fourthPose;
        this.fifthPose = source.fifthPose;
        this.sixthPose = source.sixthPose;
        return this;
    }

    public PlayerGameState copyAnimationState(PlayerGameState animationState) {
        data.withLyingType(animationState.data.getLyingType())
                .withCamY(animationState.data.getCamY())
                .withCamPitch(animationState.data.getCamPitch())
                .withCamRoll(animationState.data.getCamRoll())
                .withCamYaw(animationState.data.getCamYaw())
                .withHeightModifier(animationState.data.getHeightModifier());
        this.speed = animationState.speed;
        return this;
    }

    public PlayerGameState setHeightModifier(float heightModifier) {
        data.withHeightModifier(heightModifier);
        return this;
    }

    public PlayerGameState setCamY(float y) {
        data.withCamY(y);
        return this;
    }

    public PlayerGameState setCamYaw(float yaw) {
        data.withCamYaw(yaw);
        return this;
    }

    public PlayerGameState setCamRoll(float roll) {
        data.withCamRoll(roll);
        return this;
    }

    public PlayerGameState setCamPitch(float pitch) {
        data.withCamPitch(pitch);
        return this;
    }

    public PlayerGameState setLyingType(GenericAnimationData.LyingType lyingType) {
        data.withLyingType(lyingType);
        return this;
    }

    public PlayerGameState setRide(Ride ride) {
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
