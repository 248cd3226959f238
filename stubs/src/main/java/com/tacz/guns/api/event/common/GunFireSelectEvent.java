package com.tacz.guns.api.event.common;

public class GunFireSelectEvent {
}
