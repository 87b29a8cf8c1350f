package jdt.itheenderyt.api.teamintegration;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

class Statics {

    /**
     * Stops the same listener instance from being registered twice. A different instance is always
     * registered.
     */
    private static List<Listener> registered = new ArrayList<Listener>();

    /**
     * Registra un evento.
     * @param l El listener de eventos.
     * @param pl El plugin.
     */
    static void regEvents (Listener l, JavaPlugin pl) {
        if (!registered.contains(l)) {
            pl.getServer().getPluginManager().registerEvents(l, pl);
            registered.add(l);
        }
    }

}
