package jdt.itheenderyt.api;

import org.bukkit.ChatColor;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;

public class Utils {

    /**
     * Turns '&' colour codes into Bukkit's colour codes, e.g. "&aHi" becomes green "Hi".
     */
    public static String color(String sinColor) {
        return ChatColor.translateAlternateColorCodes('&', sinColor);
    }

    /**
     * Devuelve la ultima persona que pego a esta entidad ya sea con una flecha o un golpe.
     *
     * @param entity El jugador.
     * @return El ultimo jugador que pego a entity ya sea con una flecha o un golpe.
     */
    public static Player getLastPlayerDamager(Player entity) {
        EntityDamageEvent event = entity.getLastDamageCause();
        // Only the last damage cause counts. A cancelled event or a cause with no entity gives
        // null.
        if (event != null && !event.isCancelled() && event instanceof EntityDamageByEntityEvent) {
            Entity damager = ((EntityDamageByEntityEvent)event).getDamager();
            // Credits a projectile to its shooter, so an arrow counts as a hit by that player. A
            // non-player shooter falls through to null.
            if (damager instanceof Projectile) {
                Object shooter = ((Projectile)damager).getShooter();
                if (shooter != null) {
                    if (shooter instanceof Player) {
                        return (Player)shooter;
                    }
                }
            }
            if (damager instanceof Player) {
                return (Player)damager;
            }
            return null;
        }
        return null;
    }

    public static boolean isEmtpy(String string) {
        return string == null || string .equals("") || string == "";
    }

    public static boolean isNull(Object o) {
        return o == null;
    }

}
