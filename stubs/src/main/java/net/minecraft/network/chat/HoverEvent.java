// Stand-in for Minecraft's HoverEvent (tooltip over chat text).
package net.minecraft.network.chat;

public class HoverEvent {
    public static class Action<T> {
        public static final Action<Component> f_130831_ = new Action<>("show_text");
        private final String name;
        private Action(String name) { this.name = name; }
        public String toString() { return "<action " + name + ">"; }
    }
    private final Action<?> action;
    private final Object value;
    public <T> HoverEvent(Action<T> action, T value) { this.action = action; this.value = value; }
    public Action<?> m_130820_() { return action; }
    @SuppressWarnings("unchecked")
    public <T> T m_130823_(Action<T> a) { return action == a ? (T) value : null; }
    public String toString() { return "HoverEvent{action=" + action + ", value='" + value + "'}"; }
}
