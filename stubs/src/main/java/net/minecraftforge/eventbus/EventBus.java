// Stand-in for Forge's event bus implementation: priority dispatch, cancel, @SubscribeEvent scanning, lambda typing.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    private record Listener(EventPriority priority, boolean receiveCanceled, Class<?> type, Consumer<Event> call) {}
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final String name;

    public EventBus(String name) { this.name = name; }
    public EventBus() { this("bus"); }

    @Override public String toString() { return "EventBus[" + name + "]"; }

    @Override public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        Class<?> cls = isClass ? (Class<?>) target : target.getClass();
        int found = 0;
        for (Method m : cls.getMethods()) {
            SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
            if (sub == null || Modifier.isStatic(m.getModifiers()) != isClass) continue;
            if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
                throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent annotation but requires 1 Event argument");
            m.setAccessible(true);
            Object recv = isClass ? null : target;
            add(sub.priority(), sub.receiveCanceled(), m.getParameterTypes()[0], e -> invoke(m, recv, e));
            found++;
        }
        if (found == 0) throw new IllegalArgumentException(cls + " has no @SubscribeEvent methods, but register was called anyway.");
    }

    private static void invoke(Method m, Object recv, Event e) {
        try { m.invoke(recv, e); }
        catch (InvocationTargetException ex) {
            if (ex.getCause() instanceof RuntimeException r) throw r;
            if (ex.getCause() instanceof Error r) throw r;
            throw new RuntimeException(ex.getCause());
        } catch (IllegalAccessException ex) { throw new RuntimeException(ex); }
    }

    @Override public <T extends Event> void addListener(Consumer<T> consumer) { addListener(EventPriority.NORMAL, false, consumer); }
    @Override public <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer) { addListener(priority, false, consumer); }
    @Override @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Consumer<T> consumer) {
        Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass());
        if (type == TypeResolver.Unknown.class || !Event.class.isAssignableFrom(type))
            throw new IllegalStateException("Failed to resolve consumer event type: " + consumer);
        addListener(priority, receiveCanceled, (Class<T>) type, consumer);
    }
    @Override @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer) {
        add(priority, receiveCanceled, eventType, e -> consumer.accept((T) e));
    }

    private void add(EventPriority p, boolean rc, Class<?> type, Consumer<Event> call) {
        listeners.add(new Listener(p, rc, type, call));
    }

    /**
     * Unlike Forge, which keeps a sorted listener list per event type and sets the event's phase
     * before each priority, this stub scans every listener once per priority and never sets a
     * phase.
     */
    @Override public boolean post(Event event) {
        for (EventPriority p : EventPriority.values())
            for (Listener l : listeners)
                if (l.priority == p && l.type.isInstance(event) && (!event.isCanceled() || l.receiveCanceled)) l.call.accept(event);
        return event.isCancelable() && event.isCanceled();
    }
}
