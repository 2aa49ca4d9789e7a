// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.util.Properties;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;

public abstract class JavaPlugin
{
	public Properties yml;
	public Listener listener;
	public String command;
	
	public abstract void onEnable ();
	public abstract boolean onCommand (CommandSender sender, Command cmd, String label, String[] args);
	public JavaPlugin getDescription () { return this; }
	public JavaPlugin getConfig () { return this; }
	public JavaPlugin options () { return this; }
	public JavaPlugin getServer () { return this; }
	public JavaPlugin getPluginManager () { return this; }
	public String getFullName () { return yml.getProperty("name") + " v" + yml.getProperty("version"); }
	/**
	 * Config values live in system properties, and a default never overwrites a set one, unlike
	 * Bukkit's plugin config.
	 */
	public void addDefault (String key, Object value) { System.setProperty(key, System.getProperty(key, "" + value)); }
	public String getString (String key) { return System.getProperty(key); }
	public boolean getBoolean (String key) { return Boolean.parseBoolean(getString(key)); }
	public void copyDefaults (boolean copy) { }
	public void reloadConfig () { }
	public void saveConfig () { }
	public Command getCommand (String name) { return new Command(name); }
	public void registerEvents (Listener listener, JavaPlugin plugin) { this.listener = listener; }
}
