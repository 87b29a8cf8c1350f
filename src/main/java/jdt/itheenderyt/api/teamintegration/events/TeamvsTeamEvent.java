/*
 * A cancellable Bukkit event for a player damaged by a player, wrapping the underlying
 * entity-damage event and exposing the team of each side. Cancellation is shared with the wrapped
 * event: setting it writes through, and reading it is true if either is cancelled.
 */
package jdt.itheenderyt.api.teamintegration.events;

import jdt.itheenderyt.api.teamintegration.Team;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;

public class TeamvsTeamEvent extends Event implements Cancellable {

    private static final HandlerList HANDLERS = new HandlerList();
    private Player p;
    private Player k;
    private EntityDamageEvent.DamageCause damageCause;
    private EntityDamageByEntityEvent ev;
    private boolean cancelled;

    public TeamvsTeamEvent(Player p, Player k, EntityDamageEvent.DamageCause dcause, EntityDamageByEntityEvent e){
        this.p = p;
        this.k = k;
        this.damageCause = dcause;
        this.ev = e;
        // The flag starts false, but isCancelled can still return true at once if the wrapped
        // event was already cancelled.
        this.cancelled = false;
    }

    @Override
    public HandlerList getHandlers() {
        return HANDLERS;
    }

    public static HandlerList getHandlerList() {
        return HANDLERS;
    }

    @Override
    public boolean isCancelled() {
        if(ev.isCancelled()) return true;
        return cancelled;
    }

    @Override
    public void setCancelled(boolean b) {
        cancelled = b;
        // Writing through means un-cancelling here also un-cancels the wrapped damage event,
        // overriding any earlier listener that cancelled it.
        ev.setCancelled(b);
    }

    public Player getPlayer(){
        return p;
    }

    public Player getDamager(){
        return k;
    }

    public EntityDamageEvent.DamageCause getCause(){
        return damageCause;
    }

    /**
     * Looks up the team each time it is called rather than storing it.
     */
    public Team getPlayerTeam(){
        return Team.getTeam(p);
    }

    /**
     * Looks up the damager's team the same way, from the damager stored at construction.
     */
    public Team getDamagerTeam(){
        return Team.getTeam(k);
    }



}
