package com.mojang.datafixers;

public class DSL {
}
