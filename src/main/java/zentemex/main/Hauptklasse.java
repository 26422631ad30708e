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
	
	@Override
	public void onEnable() {
		System.out.println("plugin successfully loaded");
		registerListeners();
		// Set after registration; handlers read it only once events fire, after onEnable has
		// returned.
		plugin = this;
	}
	
	@Override
	public void onDisable() {
		System.out.println("plugin successfully disabled");
	}
	
	public void registerListeners() {
		// The config file must be loaded before loadHealthbarConfig reads its values.
		CreateConfig.createConfigs();
		
		Bukkit.getPluginManager().registerEvents(new HealthbarIdenticator(), this);
		

		HealthbarIdenticator.loadHealthbarConfig();
		}
}
