package net.minecraftforge.common;

public class Tags {
}
