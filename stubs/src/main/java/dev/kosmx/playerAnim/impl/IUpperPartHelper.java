package dev.kosmx.playerAnim.impl;

public class IUpperPartHelper {
}
