/*
 * Rewards players for killing hostile mobs: when an entity dies and its type is switched on in the
 * plugin config, the player who killed it receives one diamond and one iron ingot. The death
 * handler asks isMonster whether the dead entity qualifies, and isMonster reads the shared config
 * through the plugin's static instance on every call, so the configured values are read at each
 * death rather than cached here.
 */
package jdt.nick17_yt.eventos;

import jdt.nick17_yt.main;

import org.bukkit.Material;
import org.bukkit.entity.Blaze;
import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Guardian;
import org.bukkit.entity.MagmaCube;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Slime;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Witch;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

public class Evento implements Listener {

    @EventHandler
    public void DropearMuerto (EntityDeathEvent e){
        Entity Entidadmuerta = e.getEntity();


        // Only entities whose type and config key both match reach the reward code; every other
        // death is ignored.
        if (isMonster(Entidadmuerta))
        {
        if (main.getInstance().config.getConfig().getBoolean("zombie-drop"));{

        }
        ItemStack diamante = new ItemStack(Material.DIAMOND);
        ItemStack hierro = new ItemStack(Material.IRON_INGOT);

            // The killer is null when the death was not caused by a player, such as fall damage or
            // a mob kill, and then nothing is given.
            if (e.getEntity().getKiller() != null) {
                Player jugadormatador = e.getEntity().getKiller();
                // Each call adds a single item; for example, killing an enabled Zombie yields
                // exactly one diamond and one iron ingot, whatever the mob's own drops are.
                jugadormatador.getInventory().addItem(diamante);
                jugadormatador.getInventory().addItem(hierro);
            }

        }


    }
    /**
     * Each check pairs a type with its own case-sensitive config key, and the checks are not
     * chained, so the result is true if any pair matches.
     */
    public boolean isMonster (Entity entity) {
        boolean esMalo = false;
        if (entity instanceof Zombie && main.getInstance().config.getConfig().getBoolean("Zombie-drop")) {
            esMalo = true;
        }
        if (entity instanceof Skeleton && main.getInstance().config.getConfig().getBoolean("Skeleton-drop")) {
            esMalo = true;
        }
        // In the Bukkit API PigZombie is a subtype of Zombie, so a pig zombie also passes the
        // Zombie check: with Zombie-drop true and PigZombie-drop false it still returns true.
        if (entity instanceof PigZombie && main.getInstance().config.getConfig().getBoolean("PigZombie-drop")) {
            esMalo = true;
        }
        if (entity instanceof Creeper && main.getInstance().config.getConfig().getBoolean("Creeper-drop")) {
            esMalo = true;
        }
        if (entity instanceof Slime && main.getInstance().config.getConfig().getBoolean("Slime-drop")) {
            esMalo = true;
        }
        if (entity instanceof Blaze && main.getInstance().config.getConfig().getBoolean("Blaze-drop")) {
            esMalo = true;
        }
        // CaveSpider is likewise a Spider subtype, and MagmaCube a Slime subtype, so those mobs
        // qualify when either their own key or their parent's key is true.
        if (entity instanceof CaveSpider && main.getInstance().config.getConfig().getBoolean("CaveSpider-drop")) {
            esMalo = true;
        }
        if (entity instanceof Enderman && main.getInstance().config.getConfig().getBoolean("Enderman-drop")) {
            esMalo = true;
        }
        if (entity instanceof Spider && main.getInstance().config.getConfig().getBoolean("Spider-drop")) {
            esMalo = true;
        }
        if (entity instanceof Guardian && main.getInstance().config.getConfig().getBoolean("Guardian-drop")) {
            esMalo = true;

        }
        if (entity instanceof MagmaCube && main.getInstance().config.getConfig().getBoolean("MagmaCube-drop")) {
            esMalo = true;

        }
        if (entity instanceof Witch && main.getInstance().config.getConfig().getBoolean("Witch-drop")) {
            esMalo = true;
        }
        return esMalo;
    }
    }
