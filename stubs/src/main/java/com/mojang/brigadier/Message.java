// Stand-in for brigadier's Message (text of an error or tooltip).
package com.mojang.brigadier;

public interface Message {
    String getString();
}
