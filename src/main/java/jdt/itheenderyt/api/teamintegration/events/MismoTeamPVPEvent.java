/*
 * A cancellable Bukkit event for one player being damaged by another, carrying the victim, the
 * damager, the damage cause and the entity-damage event it wraps. Its cancel state is tied to that
 * wrapped event: setting it writes through, and reading it reports cancelled if either the wrapped
 * event or this one is.
 */
package jdt.itheenderyt.api.teamintegration.events;

import jdt.itheenderyt.api.teamintegration.Team;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;

public class MismoTeamPVPEvent extends Event implements Cancellable {

    private static final HandlerList HANDLERS = new HandlerList();
    private Player p;
    private Player d;
    private EntityDamageEvent.DamageCause cause;
    private EntityDamageByEntityEvent e;
    private boolean cancelled;

    public MismoTeamPVPEvent(Player p, Player d, EntityDamageEvent.DamageCause cause, EntityDamageByEntityEvent e){
        this.p = p;
        this.d = d;
        this.cause = cause;
        this.e = e;
    }

    public Player getPlayer(){
        return p;
    }

    public Player getDamager(){
        return d;
    }

    public EntityDamageEvent.DamageCause getCause(){
        return cause;
    }

    /**
     * Resolves the team of the damaged player only; the damager's team is not consulted.
     */
    public Team getTeam(){
        return Team.getTeam(p);
    }

    @Override
    public boolean isCancelled() {
        // The wrapped event is checked first, so a cancellation made directly on it by another
        // listener is reported here even if this event's own flag is false.
        if(e.isCancelled()) return true;
        return cancelled;
    }

    @Override
    public void setCancelled(boolean b) {
        cancelled = b;
        e.setCancelled(b);
    }

    @Override
    public HandlerList getHandlers() {
        return HANDLERS;
    }

    public static HandlerList getHandlerList() {
        return HANDLERS;
    }
}
