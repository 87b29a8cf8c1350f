/*
 * Tests teams on a server that starts the class path's plug-in, with this class registered as
 * listener and, before each test, red holding Steve and Alex and blue holding Notch. Every team
 * event lands in events, and the same-team handler cancels the hit, which keeps it from becoming
 * the victim's last damage cause. The tests cover the event each hit fires, member messages and
 * scoreboards, a player's team after joining two, the errors for an empty team and an unknown
 * name, and whom Utils.getLastPlayerDamager reports.
 */
package jdt.itheenderyt.api.teamintegration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import jdt.itheenderyt.api.Utils;
import jdt.itheenderyt.api.teamintegration.events.MismoTeamPVPEvent;
import jdt.itheenderyt.api.teamintegration.events.TeamvsTeamEvent;
import jdt.itheenderyt.api.teamintegration.exceptions.TeamException;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Zombie;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TeamTest implements Listener {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Server server = new Server();
    private JavaPlugin plugin;
    private List<Event> events = new ArrayList<Event>();
    /**
     * server.player keeps one Player per name, so these are the same objects that later calls
     * return.
     */
    private Player steve = server.player("Steve");
    private Player alex = server.player("Alex");
    private Player notch = server.player("Notch");
    private Team red;
    private Team blue;

    @EventHandler
    public void onSameTeam(MismoTeamPVPEvent e) {
        events.add(e);
        e.setCancelled(true);
    }

    @EventHandler
    public void onTeamVsTeam(TeamvsTeamEvent e) {
        events.add(e);
    }

    @Before
    public void start() throws Exception {
        plugin = server.load(getClass().getClassLoader(), folder.getRoot());
        server.start();
        server.getPluginManager().registerEvents(this, plugin);
        red = new Team(plugin, "red");
        red.addPlayer(steve);
        red.addPlayer(alex);
        blue = new Team(plugin, "blue");
        blue.addPlayer(notch);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aHitWithinATeamFiresOneEventThatCancelsTheHit() {
        // hit returns the damage event; the same-team handler's cancel shows on it, and Steve
        // keeps no last damager.
        assertTrue(server.hit(alex, steve).isCancelled());
        assertEquals(1, events.size());
        assertSame(red, ((MismoTeamPVPEvent) events.get(0)).getTeam());
        assertNull(Utils.getLastPlayerDamager(steve));
    }

    @Test
    public void aHitBetweenTeamsFiresOneEventWithBothTeamsAndAPlayerWithoutATeamNone() {
        // The empty green team does not change which teams the event names.
        new Team(plugin, "green");
        server.hit(notch, steve);
        assertEquals(1, events.size());
        TeamvsTeamEvent event = (TeamvsTeamEvent) events.get(0);
        assertSame(red, event.getPlayerTeam());
        assertSame(blue, event.getDamagerTeam());

        // Herobrine is on no team, so no team event fires and the count stays at one.
        server.hit(server.player("Herobrine"), steve);
        assertEquals(1, events.size());
    }

    @Test
    public void messagesAndScoreboardReachEveryMember() throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Player.sendMessage prints "[name] message", so the captured output lists members in the
        // order they were added: Steve, then Alex.
        System.setOut(new PrintStream(out, true));
        try {
            red.sendMessageToAllMembers("Go!");
        } finally {
            System.setOut(console);
        }
        assertEquals("[Steve] Go!" + System.lineSeparator() + "[Alex] Go!" + System.lineSeparator(), out.toString());

        TeamScoreboard board = new TeamScoreboard();
        red.setScoreboard(board);
        assertSame(board.getScoreboard(), steve.getScoreboard());
        assertSame(board.getScoreboard(), alex.getScoreboard());
        assertNull(notch.getScoreboard());
    }

    @Test
    public void leavingAnEarlierTeamKeepsThePlayersLatestTeam() {
        // Steve now belongs to red and blue; leaving red keeps blue, and leaving blue too leaves
        // none.
        blue.addPlayer(steve);
        red.removePlayer(steve);
        assertSame(blue, Team.getTeam(steve));
        blue.removePlayer(steve);
        assertNull(Team.getTeam(steve));
    }

    @Test
    public void anEmptyTeamAndAnUnknownNameThrow() {
        assertThrows(TeamException.class, () -> new Team(plugin, "empty").sendMessageToAllMembers("Go!"));
        // An unknown name fails with NullPointerException, not TeamException.
        assertThrows(NullPointerException.class, () -> Team.getTeamByName("unknown"));
    }

    @Test
    public void lastPlayerDamagerIsTheHitterOrTheArrowsShooterAndNoMob() {
        server.hit(notch, steve);
        assertSame(notch, Utils.getLastPlayerDamager(steve));
        server.hit(new Projectile(steve), notch);
        assertSame(steve, Utils.getLastPlayerDamager(notch));
        // The zombie's hit replaces Notch's as Steve's last damage cause and names no player.
        server.hit(new Zombie(), steve);
        assertNull(Utils.getLastPlayerDamager(steve));
    }
}
