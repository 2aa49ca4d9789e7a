// Stand-in for the Bukkit API.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public class Command
{
	private String name;
	
	public Command (String name) { this.name = name; }
	public String getName () { return name; }
	/**
	 * Stores the name on the plugin, unlike Bukkit, which attaches the executor.
	 */
	public void setExecutor (JavaPlugin plugin) { plugin.command = name; }
}
