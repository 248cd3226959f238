/*
 * Event that gathers name-to-StringTransform entries into an insertion-ordered map. Registering a
 * name again replaces its transform but keeps its first position, and getRegistrar returns the
 * live map, not a copy.
 */
package com.melvivo.hojojutsu.common.event.create;

import author.lostinlinearpast.hojojutsu.StringTransform;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.eventbus.api.Event;

public class GagTypeRegisterEvent extends Event {
    private final Map<String, StringTransform> registrar = new LinkedHashMap<>();

    public void register(String name, StringTransform transform) {
        registrar.put(name, transform);
    }

    public Map<String, StringTransform> getRegistrar() {
        return registrar;
    }
}
