/*
 * Runs the DropsDead plug-in end to end: each test loads it by plugin.yml, optionally writes
 * DropsDead/config.yml first, starts the server and kills mobs by console command. With no file,
 * start prints the enable banner and writes a config with every mob key true. The kills show a
 * zombie, skeleton or cave spider paying a diamond and an iron ingot and a pig paying an obsidian,
 * a piston base and a torch, only for a named killer and an allowing key.
 */
package jdt.nick17_yt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DropsDeadTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Server server = new Server();
    private Player steve = server.player("Steve");

    @After
    public void stop() {
        server.stop();
    }

    /** Loads DropsDead by its plugin.yml and starts it, with config.yml holding the given text. */
    private void start(String config) throws Exception {
        server.load(getClass().getClassLoader(), folder.getRoot());
        if (config != null) {
            // load makes the data folder <root>/<plugin name>, so this path fits only while
            // plugin.yml names DropsDead.
            File file = new File(folder.getRoot(), "DropsDead/config.yml");
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), config.getBytes("UTF-8"));
        }
        server.start();
    }

    @Test
    public void firstStartWritesConfigPrintsBannerAndRegistersBothListeners() throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            start(null);
        } finally {
            System.setOut(console);
        }
        assertEquals(" \u00A7a[\u00A7fDrops\u00A74Dead\u00A7a] \u00A76Plugin has been enabled!" + System.lineSeparator(), out.toString("UTF-8"));
        YamlConfiguration written = YamlConfiguration.loadConfiguration(new File(folder.getRoot(), "DropsDead/config.yml"));
        for (String key : new String[] {"Zombie-drop", "Skeleton-drop", "PigZombie-drop", "Creeper-drop", "Slime-drop",
                "Blaze-drop", "CaveSpider-drop", "Enderman-drop", "Spider-drop", "Guardian-drop", "MagmaCube-drop",
                "Witch-drop", "pig-drop", "Chicken-drop", "Cow-drop", "Sheep-drop"}) {
            assertTrue(key, written.getBoolean(key));
        }

        server.command("kill Steve Zombie");
        server.command("kill Steve Pig");
        assertEquals("[1 DIAMOND, 1 IRON_INGOT, 1 OBSIDIAN, 1 PISTON_BASE, 1 TORCH]", server.inventory(steve));
    }

    @Test
    public void hostileMobRewardsItsKillerOnlyWhenItsKeyIsTrue() throws Exception {
        start("Zombie-drop: false\nSkeleton-drop: true\nSpider-drop: true\n");
        server.command("kill Steve Skeleton");
        assertEquals("[1 DIAMOND, 1 IRON_INGOT]", server.inventory(steve));

        server.command("kill Steve Zombie");
        // No killer, so no reward, although Skeleton-drop is true.
        server.command("kill Skeleton");
        assertEquals("[1 DIAMOND, 1 IRON_INGOT]", server.inventory(steve));

        // CaveSpider-drop is missing, but a cave spider is a spider.
        server.command("kill Steve CaveSpider");
        // The second reward adds to the first stacks, giving two of each.
        assertEquals("[2 DIAMOND, 2 IRON_INGOT]", server.inventory(steve));
    }

    @Test
    public void passiveMobRewardsItsKillerOnlyWhenItsKeyIsTrue() throws Exception {
        start("pig-drop: true\nCow-drop: false\n");
        server.command("kill Steve Cow");
        server.command("kill Pig");
        // Cow-drop is false and the pig had no killer, so Steve gets nothing.
        assertEquals("[]", server.inventory(steve));

        server.command("kill Steve Pig");
        assertEquals("[1 OBSIDIAN, 1 PISTON_BASE, 1 TORCH]", server.inventory(steve));
    }
}
