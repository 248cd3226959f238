package com.tacz.guns.compat.playeranimator;

public class PlayerAnimatorCompat {
}
