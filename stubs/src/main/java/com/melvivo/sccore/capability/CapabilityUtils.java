package com.melvivo.sccore.capability;

public class CapabilityUtils {
}
