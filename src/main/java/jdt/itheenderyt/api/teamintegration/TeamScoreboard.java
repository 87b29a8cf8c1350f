package jdt.itheenderyt.api.teamintegration;

import org.bukkit.Bukkit;
import org.bukkit.scoreboard.Scoreboard;

/**
 * A new scoreboard from the server, for Team.setScoreboard.
 */
public class TeamScoreboard {

    private Scoreboard scoreboard = Bukkit.getScoreboardManager().getNewScoreboard();

    public Scoreboard getScoreboard() {
        return scoreboard;
    }
}
