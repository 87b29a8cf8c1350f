package jdt.itheenderyt.api.teamintegration;

import jdt.itheenderyt.api.Utils;
import jdt.itheenderyt.api.teamintegration.events.MismoTeamPVPEvent;
import jdt.itheenderyt.api.teamintegration.events.TeamvsTeamEvent;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

/**
 * Turns damage between players into team events.
 */
public class privateEventListener implements Listener {

    Team team;

    privateEventListener(Team team) {
        this.team = team;
    }

    @EventHandler
    public void onPVP(EntityDamageByEntityEvent e) {
        // Only direct hits count. A projectile is not a Player, so arrows never reach the team
        // checks.
        if (e.getEntity() instanceof Player && e.getDamager() instanceof Player) {
            Player p = (Player)e.getEntity();
            Player d = (Player)e.getDamager();

            Team pt = Team.getTeam(p);
            Team dt = Team.getTeam(d);

            // Both players must belong to a team; otherwise no event fires. Only the listener of the
            // hit player's team handles the hit, so one hit fires one event.
            if (team.equals(pt)&&!Utils.isNull(dt)) {
                // Team does not override equals, so this checks for the same Team instance.
                if (pt.equals(dt)) {
                    MismoTeamPVPEvent event = new MismoTeamPVPEvent(p, d, e.getCause(), e);
                    Bukkit.getPluginManager().callEvent(event);
                } else {
                    TeamvsTeamEvent event = new TeamvsTeamEvent(p, d, e.getCause(), e);
                    Bukkit.getPluginManager().callEvent(event);
                }
            }

        }
    }

}
