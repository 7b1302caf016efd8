/*
 * Cancels chosen player commands before they run and sends the configured message instead. Each
 * handler rereads its own config key on every command, acts only when the value is exactly the
 * string "true", and tests the lowercased command text.
 */
package me.garrirel.blockcommands;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	
	@EventHandler
	public void onPlayerCommand(PlayerCommandPreprocessEvent e){
		String msg = e.getMessage().toLowerCase();
		
		if("true".equals(getConfig().getString("Block /pl"))){
			// Matches the lowercased command name, so "/PL" and "/plugins" are cancelled too,
			// but not other commands starting with "/pl", such as "/playsound".
			if(msg.matches("/pl(ugins)?( .*)?")){
				e.setCancelled(true);
				e.getPlayer().sendMessage(getConfig().getString("message"));
			}
		}
	}
	
	@EventHandler
	public void onHelpAliasCommand(PlayerCommandPreprocessEvent e){
		String msg = e.getMessage().toLowerCase();
		
		if("true".equals(getConfig().getString("Block /?"))){
			// A prefix test, so "/?x" is cancelled as well as "/?".
			if(msg.startsWith("/?")){
				e.setCancelled(true);
				e.getPlayer().sendMessage(getConfig().getString("message"));
			}
		}
	}
	
	@EventHandler
	public void onBukkitPluginsCommand(PlayerCommandPreprocessEvent e){
		String msg = e.getMessage().toLowerCase();
		
		if("true".equals(getConfig().getString("Block /bukkit:pl"))){
			// Also matches "/bukkit:plugins", since that text starts with "/bukkit:pl".
			if(msg.startsWith("/bukkit:pl")){
				e.setCancelled(true);
				e.getPlayer().sendMessage(getConfig().getString("message"));
			}
		}
	}
	
	@EventHandler
	public void onBukkitHelpCommand(PlayerCommandPreprocessEvent e){
		String msg = e.getMessage().toLowerCase();
		
		if("true".equals(getConfig().getString("Block /bukkit:help"))){
			if(msg.startsWith("/bukkit:help")){
				e.setCancelled(true);
				e.getPlayer().sendMessage(getConfig().getString("message"));
			}
		}
	}
	
	@EventHandler
	public void onMinecraftMeCommand(PlayerCommandPreprocessEvent e){
		String msg = e.getMessage().toLowerCase();
		
		if("true".equals(getConfig().getString("Block /minecraft:me"))){
			// Being a prefix test, this also cancels "/minecraft:message", whose text starts with
			// "/minecraft:me".
			if(msg.startsWith("/minecraft:me")){
				e.setCancelled(true);
				e.getPlayer().sendMessage(getConfig().getString("message"));
			}
		}
	}
	
	@Override
	public void onEnable(){
		// Adds any keys missing from the loaded config using the plugin's defaults, so the save
		// below writes them to disk.
		getConfig().options().copyDefaults(true);
		saveConfig();
		
		// Without this registration none of the handlers above receive events.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}
}
