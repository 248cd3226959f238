package com.melvivo.sccore.capability.data;

public interface ICapabilitySync {
}
