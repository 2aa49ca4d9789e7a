// Stand-in for the Bukkit server: loads the plugin, then runs its arguments.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.server.ServerCommandEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit
{
	private static List<Player> players = new ArrayList<>();
	private static CommandSender console = new CommandSender();
	private static JavaPlugin plugin;
	
	public static List<Player> getOnlinePlayers () { return players; }
	public static CommandSender getConsoleSender () { return console; }
	
	public static boolean dispatchCommand (CommandSender sender, String line)
	{
		String[] words = line.split(" ");
		if(words[0].equals(plugin.command))
		{
			return plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
		}
		// Commands other than the plugin's only print "<sender> ran <line>" and return false,
		// whereas Bukkit runs them.
		System.out.println(sender.getName() + " ran " + line);
		return false;
	}
	
	public static void main (String[] args) throws Exception
	{
		players.clear();
		Properties yml = new Properties();
		yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.yml = yml;
		plugin.onEnable();
		for(String arg : args)
		{
			String[] typed = arg.split(": ", 2);
			if(typed.length == 1)
			{
				Player p = new Player();
				p.name = arg.replace("*", "");
				p.op = arg.endsWith("*");
				players.add(p);
				continue;
			}
			ServerCommandEvent e = new ServerCommandEvent();
			e.sender = console;
			for(Player p : players)
			{
				if(p.getName().equals(typed[0]))
				{
					e = new PlayerCommandPreprocessEvent();
					e.sender = p;
				}
			}
			e.command = typed[1].replaceFirst("^/", "");
			for(java.lang.reflect.Method m : plugin.listener.getClass().getMethods())
			{
				// Any one-parameter method whose type is exactly the event's class is called, even
				// without @EventHandler, unlike Bukkit.
				if(m.getParameterCount() == 1 && m.getParameterTypes()[0] == e.getClass())
				{
					m.invoke(plugin.listener, e);
				}
			}
			if(!e.cancelled)
			{
				dispatchCommand(e.sender, e.command);
			}
		}
	}
}
