// Stand-in for Minecraft's ClickEvent (what clicking chat text does).
package net.minecraft.network.chat;

public class ClickEvent {
    public enum Action { OPEN_URL, OPEN_FILE, RUN_COMMAND, SUGGEST_COMMAND, CHANGE_PAGE, COPY_TO_CLIPBOARD }
    private final Action action;
    private final String value;
    public ClickEvent(Action action, String value) { this.action = action; this.value = value; }
    public String toString() { return "ClickEvent{action=" + action + ", value='" + value + "'}"; }
}
