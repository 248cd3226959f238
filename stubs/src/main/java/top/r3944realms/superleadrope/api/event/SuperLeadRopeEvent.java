package top.r3944realms.superleadrope.api.event;

public class SuperLeadRopeEvent {
}
