package com.mojang.realmsclient.client;

public class RealmsClient {
}
