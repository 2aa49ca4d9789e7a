// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.server.ServerCommandEvent;

/**
 * Extends ServerCommandEvent here, unlike Bukkit, where it is a player event.
 */
public class PlayerCommandPreprocessEvent extends ServerCommandEvent
{
	public Player getPlayer () { return (Player) sender; }
	public String getMessage () { return "/" + command; }
}
