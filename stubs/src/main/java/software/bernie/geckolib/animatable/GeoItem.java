package software.bernie.geckolib.animatable;

public interface GeoItem {
}
