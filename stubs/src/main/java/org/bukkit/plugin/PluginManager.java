// Stand-in for the server API: registers listeners, dispatches events and enables plug-ins.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

    private final List<JavaPlugin> disabled = new ArrayList<JavaPlugin>();

    /**
     * Registers each @EventHandler method that takes one event in the HandlerList that the static
     * getHandlerList() of that event's type returns; a type without one is refused.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (method.isAnnotationPresent(EventHandler.class) && types.length == 1 && Event.class.isAssignableFrom(types[0])) {
                try {
                    ((HandlerList) types[0].getMethod("getHandlerList").invoke(null)).register(plugin, listener, method);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("No static getHandlerList() in " + types[0].getName(), e);
                }
            }
        }
    }

    public void callEvent(Event event) {
        event.getHandlers().call(event);
    }

    /**
     * Enables a plug-in unless it was disabled before, as while it loaded.
     */
    public void enablePlugin(JavaPlugin plugin) {
        if (!disabled.contains(plugin)) {
            plugin.setEnabled(true);
        }
    }

    public void disablePlugin(JavaPlugin plugin) {
        disabled.add(plugin);
        plugin.setEnabled(false);
        HandlerList.unregisterAll(plugin);
    }
}
