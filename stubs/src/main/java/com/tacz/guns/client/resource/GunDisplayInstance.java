// Stand-in for TACZ's GunDisplayInstance (a gun's display data; only its name here).
package com.tacz.guns.client.resource;

public record GunDisplayInstance(String name) {}
