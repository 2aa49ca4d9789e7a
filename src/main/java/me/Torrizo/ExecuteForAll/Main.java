/*
 * Reruns a command once for each online player. A command from a player who holds efa.use, or from
 * the console, that contains the configured placeholder is cancelled and replayed per player with
 * that player's name put in its place; config can switch off either path. The efa command instead
 * makes every online player run the given command. onEnable loads the settings before it registers
 * the handlers that read them.
 */
package me.Torrizo.ExecuteForAll;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.server.ServerCommandEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.mcstats.MetricsLite;

public class Main extends JavaPlugin implements Listener
{  
	private String placeholder;
	private boolean console;
	private boolean ingame;
	
	@EventHandler
	public void onPlayerCommand (final PlayerCommandPreprocessEvent e)
	{
		if(!ingame)
		{
			return;
		}
		Player p = e.getPlayer();
		if(!p.hasPermission("efa.use"))
		{
			return;
		}
		String cmd = e.getMessage();
		if(!cmd.contains(placeholder))
		{
			return;
		}
		// Cancelling stops the unexpanded command from also running.
		e.setCancelled(true);
		for(Player pa : Bukkit.getOnlinePlayers())
		{
			// With placeholder "@a" and players Alex and Sam, "/heal @a" is run by the sender as
			// "heal Alex" then "heal Sam"; every occurrence of the placeholder is replaced.
			p.performCommand(cmd.replaceFirst("/", "").replace(placeholder, pa.getName()));
		}
		return;
	}
	
	@EventHandler
	public void onServerCommand (final ServerCommandEvent e)
	{
		if(!console)
		{
			return;
		}
		String cmd = e.getCommand();
		if(!cmd.contains(placeholder))
		{
			return;
		}
		e.setCancelled(true);
		for(Player p : Bukkit.getOnlinePlayers())
		{
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd.replace(placeholder, p.getName()));
		}
		return;
	}
	
	public boolean onCommand (final CommandSender sender, final Command cmd, final String label, final String[] args)
	{
		if(cmd.getName().equalsIgnoreCase("efa"))
		{
			if(sender.hasPermission("efa.use"))
			{
				// Only an empty argument list shows usage; with arguments, a permitted sender
				// falls through to the loop below.
				if(args.length == 0)
				{
					sender.sendMessage("§9[§bExecuteForAll§9] §c" + getDescription().getFullName() + " by ExampleAuthor");
					sender.sendMessage("§9[§bExecuteForAll§9] §cUsage:");
					sender.sendMessage("§9[§bExecuteForAll§9] §c" + (sender instanceof Player ? "/" : "") + cmd.getName() + " <command>");
					return true;
				}
			}
			else
			{
				sender.sendMessage("§9[§bExecuteForAll§9] §cNo permission!");
				return true;
			}
			
			String sCmd = "";
			for(int i = 0; i < args.length; i++)
			{
				sCmd += args[i];
				if(i != args.length - 1)
				{
					sCmd += " ";
				}
			}
			
			for(Player player : Bukkit.getOnlinePlayers())
			{
				// Each player runs it under their own permissions, not the sender's.
				player.performCommand(sCmd);
			}
		}		
		return true;
	}
	
	public void onEnable ()
	{
		reloadConfig();
		getConfig().options().copyDefaults(true);
		getConfig().addDefault("placeholder", "@a");
		getConfig().addDefault("console", true);
		getConfig().addDefault("ingame", true);
		saveConfig();
		
		// Settings are read only here, so config edits apply on the next enable.
		placeholder = getConfig().getString("placeholder");
		ingame = getConfig().getBoolean("ingame");
		console = getConfig().getBoolean("console");
		
		getCommand("efa").setExecutor(this);
		getServer().getPluginManager().registerEvents(this, this);
		try
	    {
	        // Any exception from starting metrics is swallowed, so the plugin still enables.
	        MetricsLite metrics = new MetricsLite(this);
	        metrics.start();
	    }
	    catch(final Exception ex)
	    {
	    }
	}
}
