// Stand-in for the server API: static access to the running server.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {

    /**
     * Each new Server replaces it, though Bukkit's setServer refuses a second.
     */
    static Server server;
    private static final ConsoleCommandSender CONSOLE = new ConsoleCommandSender();
    private static final ScoreboardManager SCOREBOARDS = new ScoreboardManager();

    public static PluginManager getPluginManager() {
        return server.getPluginManager();
    }

    public static ConsoleCommandSender getConsoleSender() {
        return CONSOLE;
    }

    public static ScoreboardManager getScoreboardManager() {
        return SCOREBOARDS;
    }
}
