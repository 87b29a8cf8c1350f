// Stand-in for the server API: the handlers registered for one event type.
package org.bukkit.event;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class HandlerList {

    private static final List<HandlerList> ALL = new ArrayList<HandlerList>();
    private final List<Handler> handlers = new ArrayList<Handler>();

    private static class Handler {
        final JavaPlugin plugin;
        final Listener listener;
        final Method method;

        Handler(JavaPlugin plugin, Listener listener, Method method) {
            this.plugin = plugin;
            this.listener = listener;
            this.method = method;
        }
    }

    public HandlerList() {
        ALL.add(this);
    }

    public void register(JavaPlugin plugin, Listener listener, Method method) {
        handlers.add(new Handler(plugin, listener, method));
    }

    public static void unregisterAll(JavaPlugin plugin) {
        for (HandlerList list : ALL) {
            list.handlers.removeIf(handler -> handler.plugin == plugin);
        }
    }

    /**
     * Runs, in the order they were registered, the handlers whose parameter takes this event: a
     * subclass shares its parent's list, and a handler of the subclass skips the parent's events.
     */
    public void call(Event event) {
        for (int i = 0; i < handlers.size(); i++) {
            Handler handler = handlers.get(i);
            if (handler.method.getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.method.invoke(handler.listener, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName(), e);
                }
            }
        }
    }
}
