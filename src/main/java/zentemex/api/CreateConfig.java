/*
 * Makes sure plugins/Healthbar/config.yml exists and loads it into the shared static fields on
 * Hauptklasse. On first run the file is created, filled with default healthbar settings and
 * written back through savehealthbarConfig; an existing file is only loaded.
 * HealthbarIdenticator.loadHealthbarConfig reads these fields, so this has to run first.
 */
package zentemex.api;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

import zentemex.main.Hauptklasse;

public class CreateConfig {
	
	//Healthbar config file
	public static void createConfigs() {
		if(!new File("plugins/Healthbar").exists()){
			new File("plugins/Healthbar").mkdirs();
		}
		
		Hauptklasse.healthbarConfig = new File("plugins/Healthbar", "config.yml");
		// Loading comes before the existence check, so for a missing file this gives an empty
		// configuration that the defaults below then fill.
		Hauptklasse.healthbarConfigCfg = YamlConfiguration.loadConfiguration(Hauptklasse.healthbarConfig);
		
		if(!Hauptklasse.healthbarConfig.exists()) {
			try {
				Hauptklasse.healthbarConfig.createNewFile();
				Hauptklasse.healthbarConfigCfg.set("DURATION_HEALTHBAR", 5);
				Hauptklasse.healthbarConfigCfg.set("SYMBOL_HEALTHBAR", "|");
				Hauptklasse.healthbarConfigCfg.set("SYMBOL_HEALTHBAR_AMOUNT", 20);
				Hauptklasse.healthbarConfigCfg.set("HEALTHBAR_LAYOUT", "{healthbar} &f{currenthealth}&7/&f{maxhealth}");
				Hauptklasse.healthbarConfigCfg.set("HEALTHBAR_COLOR_COMPLETED", "&a");
				Hauptklasse.healthbarConfigCfg.set("HEALTHBAR_COLOR_NOT_COMPLETED", "&c");
				
				savehealthbarConfig();
			}
			catch(IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	public static void savehealthbarConfig() {
		try {
			// Writes every value currently held in the shared configuration to the file,
			// overwriting its contents.
			Hauptklasse.healthbarConfigCfg.save(Hauptklasse.healthbarConfig);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
