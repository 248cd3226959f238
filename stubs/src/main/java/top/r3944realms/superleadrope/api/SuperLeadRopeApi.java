package top.r3944realms.superleadrope.api;

public class SuperLeadRopeApi {
}
