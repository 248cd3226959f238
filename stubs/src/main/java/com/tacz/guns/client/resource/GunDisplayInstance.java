package com.tacz.guns.client.resource;

public class GunDisplayInstance {
}
