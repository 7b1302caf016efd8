// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public abstract class JavaPlugin{
	/**
	 * This path is fixed, unlike Bukkit, which uses each plugin's own data folder.
	 */
	private final File file = new File("plugins", "config.yml");
	private final YamlConfiguration config = file.exists() ? YamlConfiguration.loadConfiguration(file) : new YamlConfiguration();
	
	public JavaPlugin(){
		config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml"))));
	}
	
	public YamlConfiguration getConfig(){
		return config;
	}
	
	public void saveConfig(){
		file.getParentFile().mkdirs();
		try{
			config.save(file);
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}
	
	public void onEnable(){
	}
}
