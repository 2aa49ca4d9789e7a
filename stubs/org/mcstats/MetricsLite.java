// Stand-in for MetricsLite: it sends nothing.
package org.mcstats;

public class MetricsLite
{
	public MetricsLite (org.bukkit.plugin.java.JavaPlugin plugin) { }
	public boolean start () { return false; }
}
