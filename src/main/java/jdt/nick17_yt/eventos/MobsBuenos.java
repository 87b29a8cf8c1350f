/*
 * Rewards players for killing passive farm animals: when a pig, chicken, cow or sheep dies and its
 * type is enabled in the plugin config, the killing player receives one obsidian, one piston and
 * one torch. The death handler delegates the type and config test to isFriendly, which reads the
 * shared config through the plugin's static instance.
 */
package jdt.nick17_yt.eventos;

import jdt.nick17_yt.main;

import org.bukkit.Material;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;
import org.bukkit.entity.Sheep;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

public class MobsBuenos implements Listener {

    @EventHandler
    public void DropearCosas(EntityDeathEvent e) {
        Entity EntidadDead = e.getEntity();


        // Deaths of any other entity, or of an animal whose key is false, skip the reward
        // entirely.
        if (isFriendly(EntidadDead)) {
            if (main.getInstance().config.getConfig().getBoolean("pig-drop")) ;
            {

            }
            ItemStack obsidiana = new ItemStack(Material.OBSIDIAN);
            ItemStack Pistones = new ItemStack(Material.PISTON_BASE);
            ItemStack Torch = new ItemStack(Material.TORCH);

            // No reward is given when no player caused the death, since the killer is then null.
            if (e.getEntity().getKiller() != null) {
                Player jugadorasesino = e.getEntity().getKiller();
                jugadorasesino.getInventory().addItem(obsidiana);
                jugadorasesino.getInventory().addItem(Pistones);
                jugadorasesino.getInventory().addItem(Torch);

            }
        }
    }
    /**
     * The pig key is lowercase, pig-drop, while the other three keys start with a capital letter;
     * each key must match the config file exactly.
     */
    public boolean isFriendly (Entity entity) {
        boolean esBuena = false;
        if (entity instanceof Pig && main.getInstance().config.getConfig().getBoolean("pig-drop")) {
            esBuena = true;
        }
        if (entity instanceof Chicken && main.getInstance().config.getConfig().getBoolean("Chicken-drop")) {
            esBuena = true;

        }
        if (entity instanceof Cow && main.getInstance().config.getConfig().getBoolean("Cow-drop")){
            esBuena = true;

        }
        if (entity instanceof Sheep && main.getInstance().config.getConfig().getBoolean("Sheep-drop")){
            esBuena = true;

        }
        return esBuena;
    }
}
