/*
 * Checks Config against a config.yml written into the plug-in's data folder before each start,
 * holding a string, a string list, an int and an int list, plus an empty string, a bare key and an
 * empty list. The tests cover that the file's own values win, that reloadConfig saves the resource
 * keys the file lacks, that each getter throws BadConfiguration for a missing path or an empty
 * value, and that a resource absent from the jar is logged and disables its plug-in.
 */
package jdt.itheenderyt.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import jdt.itheenderyt.api.exceptions.BadConfiguration;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Server server = new Server();
    private File file;
    private JavaPlugin plugin;

    @Before
    public void load() throws Exception {
        plugin = server.load(getClass().getClassLoader(), folder.getRoot());
        file = new File(plugin.getDataFolder(), "config.yml");
        file.getParentFile().mkdirs();
        // Written after load, which fixes the data folder, and before start, which runs onLoad and
        // onEnable.
        Files.write(file.toPath(), ("Zombie-drop: false\nname: Steve\nnames: [Steve, Alex]\nlevel: 7\nlevels: [1, 2]\n"
                + "empty: ''\nnone:\nlist: []\n").getBytes("UTF-8"));
        server.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void existingFileKeepsItsValuesAndReloadAddsTheResourceKeysItLacks() throws Exception {
        // Named without .yml here and with it in the next test; both read the same file.
        Config config = new Config(plugin, "config");
        assertEquals("Steve", config.getString("name"));
        assertEquals(Arrays.asList("Steve", "Alex"), config.getStringList("names"));
        assertEquals(7, config.getInt("level"));
        assertEquals(Arrays.asList(1, 2), config.getIntList("levels"));
        // The file lacks Sheep-drop and, before reloadConfig, no default supplies it, so this
        // reads false.
        assertFalse(config.getConfig().getBoolean("Sheep-drop"));

        config.reloadConfig();
        YamlConfiguration saved = YamlConfiguration.loadConfiguration(file);
        assertTrue(saved.getBoolean("Sheep-drop"));
        assertFalse(saved.getBoolean("Zombie-drop"));
        assertEquals("Steve", saved.getString("name"));
    }

    @Test
    public void gettersThrowForAMissingPathOrAnEmptyValue() {
        Config config = new Config(plugin, "config.yml");
        assertThrows(BadConfiguration.class, () -> config.getString("missing"));
        // An empty string, a bare key (YAML null) and an empty list all throw just as a missing
        // path does.
        assertThrows(BadConfiguration.class, () -> config.getString("empty"));
        assertThrows(BadConfiguration.class, () -> config.getStringList("missing"));
        assertThrows(BadConfiguration.class, () -> config.getStringList("list"));
        assertThrows(BadConfiguration.class, () -> config.getInt("missing"));
        assertThrows(BadConfiguration.class, () -> config.getInt("none"));
        assertThrows(BadConfiguration.class, () -> config.getIntList("missing"));
        assertThrows(BadConfiguration.class, () -> config.getIntList("list"));
    }

    @Test
    public void aResourceTheJarLacksIsLoggedAndDisablesThePlugin() throws Exception {
        JavaPlugin other = new JavaPlugin() {
            @Override
            public void onLoad() {
                new Config(this, "missing");
            }
        };
        List<LogRecord> logged = new ArrayList<LogRecord>();
        // Records sent to the logger named Other are collected here and kept from the parent
        // handlers.
        Logger logger = Logger.getLogger("Other");
        logger.setUseParentHandlers(false);
        logger.addHandler(new Handler() {
            public void publish(LogRecord record) {
                logged.add(record);
            }
            public void flush() {
            }
            public void close() {
            }
        });
        // A second server for the anonymous plug-in, added by hand since it has no plugin.yml;
        // constructing it also points Bukkit's static calls at it.
        Server second = new Server();
        second.add(other, "Other", folder.newFolder("Other"));
        second.start();
        assertFalse(other.isEnabled());
        assertEquals(Level.SEVERE, logged.get(0).getLevel());
        assertFalse(new File(other.getDataFolder(), "missing.yml").exists());
        second.stop();
    }
}
