// Stand-in for the Bukkit API.
package org.bukkit.event.server;

import org.bukkit.command.CommandSender;

public class ServerCommandEvent
{
	/**
	 * Fields are set directly, unlike Bukkit, whose constructor takes sender and command.
	 */
	public CommandSender sender;
	public String command;
	public boolean cancelled;
	
	public String getCommand () { return command; }
	public void setCancelled (boolean cancel) { cancelled = cancel; }
}
