// Stand-in for Mojang's RealmsClient: only passed along to the first screen; no Realms service here.
package com.mojang.realmsclient.client;

public class RealmsClient {
}
