/*
 * Plug-in entry point: on enable it creates or loads the healthbar config, registers a single
 * HealthbarIdenticator listener and loads its settings. On disable it restores the names of
 * entities that are still showing a healthbar. The static plugin and configuration fields are read
 * by the other classes.
 */
package zentemex.main;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

import zentemex.api.CreateConfig;
import zentemex.functions.healthbar.HealthbarIdenticator;

public class Hauptklasse extends JavaPlugin {
	public static Hauptklasse plugin;
	
	public static File lootchestConfig;
	public static FileConfiguration lootchestConfigCfg;
	
	public static File backpackConfig;
	public static FileConfiguration backpackConfigCfg;
	
	public static File healthbarConfig;
	public static FileConfiguration healthbarConfigCfg;
	
	/**
	 * Kept as a field so that onDisable can reach the same maps the listener fills.
	 */
	private HealthbarIdenticator healthbarIdenticator = new HealthbarIdenticator();
	
	@Override
	public void onEnable() {
		System.out.println("plugin successfully loaded");
		registerListeners();
		// Set after registration, and the shown code reads plugin only in event handlers and
		// tasks, which run after enabling.
		plugin = this;
	}
	
	@Override
	public void onDisable() {
		System.out.println("plugin successfully disabled");
		// The countdown tasks end with the plug-in, so the names they would restore are restored now.
		healthbarIdenticator.healthbar.forEach((victim, bar) -> {
			victim.setCustomNameVisible(bar.isCustomenameVisible());
			victim.setCustomName(bar.getOldcustomename());
		});
	}
	
	public void registerListeners() {
		// The config has to exist and be loaded before loadHealthbarConfig reads it below.
		CreateConfig.createConfigs();
		
		Bukkit.getPluginManager().registerEvents(healthbarIdenticator, this);
		

		HealthbarIdenticator.loadHealthbarConfig();
		}
}
