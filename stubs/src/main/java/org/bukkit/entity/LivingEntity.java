// Stand-in for the server API.
package org.bukkit.entity;

import org.bukkit.event.entity.EntityDamageEvent;

public class LivingEntity extends Entity {

    private Player killer;
    private EntityDamageEvent lastDamageCause;

    /**
     * Returns only what setKiller stored, unlike the server, which takes the killer from the
     * player who recently damaged the entity.
     */
    public Player getKiller() {
        return killer;
    }

    public void setKiller(Player killer) {
        this.killer = killer;
    }

    public EntityDamageEvent getLastDamageCause() {
        return lastDamageCause;
    }

    public void setLastDamageCause(EntityDamageEvent event) {
        lastDamageCause = event;
    }
}
