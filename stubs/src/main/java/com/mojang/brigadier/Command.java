package com.mojang.brigadier;

public class Command {
}
