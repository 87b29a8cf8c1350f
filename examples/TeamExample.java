/*
 * The library's example: the code of another plug-in that uses jdt.itheenderyt.api's teams, run
 * in the stand-in server beside DropsDead, whose jar ships the library. The README gives the
 * command.
 */
import java.io.File;

import jdt.itheenderyt.api.Utils;
import jdt.itheenderyt.api.teamintegration.Team;
import jdt.itheenderyt.api.teamintegration.TeamScoreboard;
import jdt.itheenderyt.api.teamintegration.events.MismoTeamPVPEvent;
import jdt.itheenderyt.api.teamintegration.events.TeamvsTeamEvent;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plays another plug-in's use of the team library: a listener for the two team hit events, a red
 * team of Steve and Alex, a blue team of Notch, then three hits played through the server. The
 * same-team handler cancels its hit, so that hit never becomes the victim's last damage cause,
 * while the cross-team handler only prints. Afterwards it prints each player's last player
 * damager, messages every red member and hands the red members a new scoreboard.
 */
public class TeamExample implements Listener {

    @EventHandler
    public void onSameTeam(MismoTeamPVPEvent e) {
        System.out.println(e.getDamager().getName() + " hit " + e.getPlayer().getName() + " of the same team "
                + e.getTeam().getNombre() + ": cancelled");
        e.setCancelled(true);
    }

    @EventHandler
    public void onTeamVsTeam(TeamvsTeamEvent e) {
        System.out.println(e.getDamager().getName() + " of " + e.getDamagerTeam().getNombre() + " hit "
                + e.getPlayer().getName() + " of " + e.getPlayerTeam().getNombre());
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        JavaPlugin plugin = server.load(TeamExample.class.getClassLoader(), new File("plugins"));
        server.start();
        plugin.getServer().getPluginManager().registerEvents(new TeamExample(), plugin);

        Player steve = server.player("Steve");
        Player alex = server.player("Alex");
        Player notch = server.player("Notch");
        Team red = new Team(plugin, "red");
        red.addPlayer(steve);
        red.addPlayer(alex);
        new Team(plugin, "blue").addPlayer(notch);

        // Both players are red, so the same-team handler cancels this hit.
        server.hit(alex, steve);
        server.hit(notch, steve);
        server.hit(new Projectile(alex), notch);
        for (Player p : new Player[] {steve, alex, notch}) {
            // Prints Notch for Steve, since Alex's hit was cancelled, no one for Alex, who was
            // never hit, and Alex for Notch, the arrow's shooter.
            Player damager = Utils.getLastPlayerDamager(p);
            System.out.println(p.getName() + " was last hit by " + (damager == null ? "no one" : damager.getName()));
        }

        red.sendMessageToAllMembers("Red team, to the flag!");
        red.setScoreboard(new TeamScoreboard());
        server.stop();
    }
}
