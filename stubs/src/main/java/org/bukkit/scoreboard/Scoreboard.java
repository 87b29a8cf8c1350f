// Stand-in for the server API: a scoreboard with nothing on it.
package org.bukkit.scoreboard;

public class Scoreboard {
}
