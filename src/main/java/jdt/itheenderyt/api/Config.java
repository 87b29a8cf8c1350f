/*
 * Wraps one YAML file in the plugin's data folder, adding ".yml" when the name lacks it, so
 * "config" becomes "config.yml". The constructor loads the file. When no file exists yet,
 * reloadConfig merges in the bundled resource of the same name as defaults and saves, and any
 * failure there disables the plugin. The typed getters throw BadConfiguration rather than return a
 * missing or empty value.
 */
package jdt.itheenderyt.api;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.logging.Level;

import jdt.itheenderyt.api.exceptions.BadConfiguration;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Config {
    protected JavaPlugin pl;
    protected String configName;
    private File configFile;
    private FileConfiguration config;

    public Config(JavaPlugin instance, String nombre) {

        if (!nombre.endsWith(".yml")) {
            nombre = nombre + ".yml";
        }

        this.pl = instance;
        this.configName = nombre;
        File df = new File(this.pl.getDataFolder(), nombre);
        this.config = YamlConfiguration.loadConfiguration(df);

        // Only a first run with no file on disk copies the bundled defaults; an existing file is
        // kept as loaded.
        if (!df.exists()) {
            try {
                this.reloadConfig();
                this.saveConfig();
            } catch (Exception ex) {
                // A missing bundled resource also ends here, through the IllegalArgumentException
                // thrown by reloadConfig.
                this.pl.getLogger().log(Level.SEVERE, "Ha ocurrido un error al cargar " + nombre, ex);
                this.pl.getLogger().info("Desabilitando plugin debido al error");
                Bukkit.getPluginManager().disablePlugin(pl);
            }
        }
    }

    /**
     * Re-reads the file and layers the bundled resource beneath it as defaults; copyDefaults
     * writes any absent keys into the saved file.
     */
    public void reloadConfig() {
        this.configFile = new File(pl.getDataFolder(), this.configName);
        this.config = YamlConfiguration.loadConfiguration(this.configFile);
        InputStream resource = pl.getResource(this.configName);
        if (resource != null) {
            InputStreamReader defStream = new InputStreamReader(resource);
            YamlConfiguration defData = YamlConfiguration.loadConfiguration(defStream);
            this.config.setDefaults(defData);
            this.config.options().copyDefaults(true);
            this.saveConfig();
        } else {
            throw new IllegalArgumentException("No se encontro " + this.configName + " en el codigo fuente.");
        }
    }

    public void saveConfig() {
        try {
            // Still null when the constructor found an existing file, because reloadConfig never
            // ran; save errors are only logged.
            if (this.configFile == null) {
                this.configFile = new File(this.pl.getDataFolder(), this.configName);

            }

            this.config.save(this.configFile);
        } catch (Exception e) {
            this.pl.getLogger().log(Level.WARNING, "Error al guardar " + this.configName, e);
        }

    }

    public FileConfiguration getConfig() {
        return this.config;
    }
    public String getString(String path)  throws BadConfiguration {
        String resultado = config.getString(path);
        if (Utils.isEmtpy(resultado)) {
            throw new BadConfiguration(path + " es null o esta vacio.");
        }
        return resultado;
    }

    public List<String> getStringList(String path) throws BadConfiguration {
        List<String> res = config.getStringList(path);
        // Bukkit returns an empty list for an absent path, so a missing and an empty list both
        // throw.
        if (res.isEmpty()) {
            throw new BadConfiguration(path + " es null o esta vacio.");
        }
        return res;
    }

    public int getInt(String path) throws BadConfiguration {
        int resultado = config.getInt(path);
        // getInt yields 0 for an absent path, so presence is checked through get to tell it apart
        // from a real 0.
        if (Utils.isNull(config.get(path))) {
            throw new BadConfiguration(path + " es null o esta vacio.");
        }
        return resultado;
    }

    public List<Integer> getIntList(String path) throws BadConfiguration {
        List<Integer> res = config.getIntegerList(path);
        if (res.isEmpty()) {
            throw new BadConfiguration(path + " es null o esta vacio.");
        }
        return res;
    }
}
