// Stand-in for the Bukkit API.
package org.bukkit.command;

import org.bukkit.Bukkit;

public class CommandSender
{
	public String name = "CONSOLE";
	public boolean op = true;
	
	public String getName () { return name; }
	/**
	 * Every permission is granted exactly when op is set, unlike Bukkit's per-permission check.
	 */
	public boolean hasPermission (String permission) { return op; }
	public void sendMessage (String message) { System.out.println("[to " + name + "] " + message); }
	public boolean performCommand (String line) { return Bukkit.dispatchCommand(this, line); }
}
