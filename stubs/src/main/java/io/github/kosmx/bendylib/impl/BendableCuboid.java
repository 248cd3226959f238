package io.github.kosmx.bendylib.impl;

public class BendableCuboid {
}
