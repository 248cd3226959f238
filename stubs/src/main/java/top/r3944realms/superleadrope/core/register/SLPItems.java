package top.r3944realms.superleadrope.core.register;

public class SLPItems {
}
