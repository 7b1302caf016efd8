// Stand-in for the Bukkit server; main is the start.
package org.bukkit;

import java.io.*;
import java.lang.reflect.*;
import java.util.*;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.*;

public class Bukkit{
	private static final Bukkit server = new Bukkit();
	private static final List<Listener> listeners = new ArrayList<>();
	
	public static Bukkit getServer(){
		return server;
	}
	
	public Bukkit getPluginManager(){
		return this;
	}
	
	/**
	 * The plugin argument is ignored here, unlike Bukkit, which ties each listener to its plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin){
		listeners.add(listener);
	}
	
	public static void main(String[] args) throws Exception{
		String main = YamlConfiguration.loadConfiguration(new InputStreamReader(Bukkit.class.getResourceAsStream("/plugin.yml"))).getString("main");
		((JavaPlugin)Class.forName(main).getConstructor().newInstance()).onEnable();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			PlayerCommandPreprocessEvent e = new PlayerCommandPreprocessEvent(System.out::println, in.nextLine());
			for(Listener l : listeners){
				for(Method m : l.getClass().getMethods()){
					// Unlike Bukkit, every @EventHandler method gets each event, without matching
					// parameter type or priority.
					if(m.isAnnotationPresent(EventHandler.class)){
						m.invoke(l, e);
					}
				}
			}
			System.out.println(e.isCancelled() ? "blocked" : "ran");
		}
	}
}
