// Stand-in for sccore's Ride: riding settings an animation may carry (the mod only passes it through).
package com.melvivo.sccore.animation.data;

public class Ride {}
