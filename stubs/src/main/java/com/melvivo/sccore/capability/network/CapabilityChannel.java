package com.melvivo.sccore.capability.network;

public class CapabilityChannel {
}
