package jdt.itheenderyt.api.teamintegration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jdt.itheenderyt.api.teamintegration.exceptions.TeamException;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * A named group of players, with static lookups by player and by name.
 */
public class Team {

    /**
     * getTeam returns whichever team most recently added the player. An entry stays until
     * that team's removePlayer.
     */
    private static HashMap<Player, Team> teams = new HashMap<Player, Team>();
    private static HashMap<String, Team> teamsname = new HashMap<String, Team>();

    private List<Player> jugadores = new ArrayList<Player>();
    private String nombre;

    public Team(JavaPlugin pl, String nombreDelTeam) {
        this.nombre = nombreDelTeam;
        // Each new Team is a new listener instance, so each team registers its own listener.
        Statics.regEvents(new privateEventListener(this), pl);
        // A second team with the same name replaces the first in getTeamByName.
        teamsname.put(nombre, this);
    }

    /**
     * Agrega el jugador al team.
     * @param p El jugador a agregar.
     */
    public void addJugador(Player p) {
        // Adding a player who is already a member does nothing.
        if (!isMiembro(p)) {
            jugadores.add(p);
            teams.put(p, this);
        }
    }

    /**
     * Agrega el jugador al team.
     * @param p El jugador a agregar.
     */
    public void addPlayer(Player p) {
        addJugador(p);
    }

    /**
     * Agrega todos los jugadores de una lista al team.
     * @param l La lista
     */
    public void addPlayerFromList(List<Player> l) {
        for (Player p : l) {
            addPlayer(p);
        }
    }

    /**
     * Remueve al jugador del team si es que esta dentro de este mismo.
     * @param p El jugador a remover.
     */
    public void removePlayer(Player p) {
        if (jugadores.contains(p)) {
            jugadores.remove(p);
            teams.remove(p, this);
        }
    }

    /**
     * Devuelve true si el player p esta dentro del team.
     * @param p El jugador.
     * @return true si el player p esta dentro del team.
     */
    public boolean isMiembro(Player p) {
        return jugadores.contains(p);
    }

    /**
     * Envia un mensaje a todos los miembros del team.
     * @param mensaje El mensaje
     * @throws TeamException Si no hay ningun jugador en el team.
     */
    public void sendMessageToAllMembers(String mensaje) throws TeamException {
        // An empty team throws instead of sending nothing.
        if (jugadores.isEmpty()) {
            throw new TeamException("No hay ningun jugador en el team");
        }
        for (Player p : jugadores) {
            p.sendMessage(mensaje);
        }
    }

    /**
     * Devuelve una lista con todos los miembros del equipo.
     * @return lista con todos los miembros del equipo.
     */
    public List<Player> getPlayers() {
        // Returns the live list. Changing it bypasses the player-to-team map.
        return jugadores;
    }

    /**
     * Devuelve el nombre del team.
     * @return el nombre del team.
     */
    public String getNombre() {
        return nombre;
    }

    /**
     * Asigna los scoreboards a los jugadores del team.
     * @param ts TeamScoreboard con el scoreboard del team.
     * @throws TeamException Si ha ocurrido un error.
     */
    public void setScoreboard(TeamScoreboard ts) throws TeamException {
        // On a failure, players before the failing one keep the new scoreboard.
        try {
            for (Player p : jugadores) {
                p.setScoreboard(ts.getScoreboard());
            }
        } catch (Exception e) {
            throw new TeamException("Ha ocurrido un error", e);
        }
    }

    /**
     * Devuelve el team del player p
     * @param p El jugador.
     * @return el team de ese jugador.
     */
    public static Team getTeam(Player p) {
        return teams.get(p);
    }

    /**
     * Devuelve el team con el nombre <code>name</code>.
     * @param name El nombre del team.
     * @return El team con el nombre <code>name</code>.
     * @throws NullPointerException En caso de que n exista ningun team con el nombre "name".
     */
    public static Team getTeamByName(String name) {
        // An unknown name throws NullPointerException rather than returning null.
        if (teamsname.containsKey(name)) {
            return teamsname.get(name);
        }
        throw new NullPointerException("Este team no existe");
    }
}
