package com.melvivo.sccore.capability.data.player;

public class PlayerCapabilityRegistry {
}
