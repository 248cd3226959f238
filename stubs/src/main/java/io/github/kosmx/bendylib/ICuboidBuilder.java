package io.github.kosmx.bendylib;

public class ICuboidBuilder {
}
