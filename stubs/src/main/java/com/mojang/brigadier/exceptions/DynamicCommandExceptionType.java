package com.mojang.brigadier.exceptions;

public class DynamicCommandExceptionType {
}
