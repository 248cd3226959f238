package top.theillusivec4.curios.api.event;

public class CurioEquipEvent {
}
