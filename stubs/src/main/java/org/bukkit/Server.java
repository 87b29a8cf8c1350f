/*
 * Stand-in for the server: it loads the plug-ins in plugins/ and plays the game's part from
 * console lines. A test can load a plug-in from its own class path and use the same calls.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    private final PluginManager pluginManager = new PluginManager();
    private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
    private final Map<String, Player> players = new HashMap<String, Player>();

    public Server() {
        Bukkit.server = this;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        File folder = new File("plugins");
        File[] jars = folder.listFiles((dir, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            server.load(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader()), folder);
        }
        server.start();
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line = console.readLine(); line != null && !line.trim().equals("stop"); line = console.readLine()) {
            try {
                server.command(line);
            } catch (Exception e) {
                System.out.println("Could not run '" + line + "': " + e);
            }
        }
        server.stop();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Makes the plug-in that the plugin.yml of this class loader names, with the data folder
     * <folder>/<name>/.
     */
    public JavaPlugin load(ClassLoader loader, File folder) throws Exception {
        try (InputStream description = loader.getResourceAsStream("plugin.yml")) {
            YamlConfiguration yml = YamlConfiguration.loadConfiguration(new InputStreamReader(description, "UTF-8"));
            JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getString("main"), true, loader).newInstance();
            add(plugin, yml.getString("name"), new File(folder, yml.getString("name")));
            return plugin;
        }
    }

    public void add(JavaPlugin plugin, String name, File dataFolder) {
        plugin.init(this, name, dataFolder);
        plugins.add(plugin);
    }

    public void start() {
        for (JavaPlugin plugin : plugins) {
            plugin.onLoad();
        }
        for (JavaPlugin plugin : plugins) {
            pluginManager.enablePlugin(plugin);
        }
    }

    public void stop() {
        for (JavaPlugin plugin : plugins) {
            pluginManager.disablePlugin(plugin);
        }
    }

    /**
     * Runs one console line: "kill <player> <Mob>", "kill <Mob>" or "inventory <player>".
     */
    public void command(String line) throws Exception {
        String[] words = line.trim().split("\\s+");
        if (words[0].equals("kill") && words.length == 3) {
            kill(player(words[1]), words[2]);
        } else if (words[0].equals("kill") && words.length == 2) {
            kill(null, words[1]);
        } else if (words[0].equals("inventory") && words.length == 2) {
            System.out.println(words[1] + ": " + inventory(player(words[1])));
        } else {
            System.out.println("Unknown command: " + line);
        }
    }

    public Player player(String name) {
        if (!players.containsKey(name)) {
            players.put(name, new Player(name));
        }
        return players.get(name);
    }

    /**
     * Spawns a mob of the class of that name in org.bukkit.entity and lets it die, killed by
     * killer when that is not null.
     */
    public void kill(Player killer, String mob) throws Exception {
        LivingEntity entity = (LivingEntity) Class.forName("org.bukkit.entity." + mob).newInstance();
        entity.setKiller(killer);
        pluginManager.callEvent(new EntityDeathEvent(entity));
    }

    /**
     * The damager hits the victim; unless a handler cancels the hit, it becomes the victim's last
     * damage cause.
     */
    public EntityDamageByEntityEvent hit(Entity damager, LivingEntity victim) {
        EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(damager, victim,
                damager instanceof Projectile ? DamageCause.PROJECTILE : DamageCause.ENTITY_ATTACK);
        pluginManager.callEvent(event);
        if (!event.isCancelled()) {
            victim.setLastDamageCause(event);
        }
        return event;
    }

    public String inventory(Player player) {
        List<String> stacks = new ArrayList<String>();
        for (ItemStack stack : player.getInventory().getContents()) {
            if (stack != null) {
                stacks.add(stack.toString());
            }
        }
        return stacks.toString();
    }
}
