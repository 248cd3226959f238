package top.theillusivec4.curios.api.type.capability;

public class ICurio {
    public static class DropRule {}
    public static class SoundInfo {}
}
