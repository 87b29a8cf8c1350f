/*
 * Plugin entry point: it stores itself in a static field and loads config.yml during load, then on
 * enable prints a startup message and registers the two death-drop listeners. Those listeners
 * reach the config only through getInstance, so the instance and config must exist before any
 * entity death is handled.
 */
package jdt.nick17_yt;

import jdt.itheenderyt.api.Config;
import jdt.itheenderyt.api.Utils;
import jdt.nick17_yt.eventos.Evento;
import jdt.nick17_yt.eventos.MobsBuenos;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {

    private static main instance;
    public Config config;

    @Override
    public void onLoad(){
        // Set in onLoad, which runs before onEnable, so the instance is available by the time
        // listeners are registered.
        instance = this;
        config = new Config(this,"config.yml");

    }

    @Override
    public void onEnable(){
        Bukkit.getConsoleSender().sendMessage(Utils.color(" &a[&fDrops&4Dead&a] &6Plugin has been enabled!"));

        getServer().getPluginManager().registerEvents(new Evento(), this);
        getServer().getPluginManager().registerEvents(new MobsBuenos(), this);
    }
    @Override
    public void onDisable(){
        Bukkit.getConsoleSender().sendMessage(Utils.color(""));
    }

    public static main getInstance() {
        return instance;
    }
}
