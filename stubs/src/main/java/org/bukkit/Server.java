package org.bukkit;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for the game server: enables the plug-in that plugin.yml names and runs console commands on mobs and players. */
public class Server {
	public final BukkitScheduler scheduler = new BukkitScheduler();
	public final PluginManager pluginManager = new PluginManager();
	public final Map<String, LivingEntity> entities = new LinkedHashMap<>();
	public JavaPlugin plugin;

	public Server() {
		Bukkit.server = this;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.enable();
		Scanner console = new Scanner(System.in);
		String line;
		while(console.hasNextLine() && !(line = console.nextLine().trim()).equals("stop")) {
			try {
				server.command(line);
			} catch (Exception e) {
				System.out.println("cannot run '" + line + "': " + e);
			}
		}
		server.plugin.onDisable();
		server.entities.values().forEach(System.out::println);
	}

	public void enable() throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	// spawn <id> <maxHealth> [custom name], player <id> <maxHealth>, hit <id> <damage>, wait <seconds>
	public void command(String line) throws ReflectiveOperationException {
		String[] words = line.split(" ", 4);
		LivingEntity entity = entities.get(words.length > 1 ? words[1] : "");
		if(words[0].equals("spawn") || words[0].equals("player")) {
			double maxHealth = Double.parseDouble(words[2]);
			entity = words[0].equals("spawn") ? new LivingEntity(words[1], maxHealth) : new Player(words[1], maxHealth);
			entity.setCustomName(words.length > 3 ? words[3] : null);
			entities.put(words[1], entity);
		}
		else if(words[0].equals("hit") && entity != null) {
			double damage = Double.parseDouble(words[2]);
			// Unlike Bukkit, where a cancelled damage event leaves health alone, this stub always
			// lowers health after the event by the damage given.
			pluginManager.callEvent(new EntityDamageEvent(entity, damage));
			entity.setHealth(Math.max(0, entity.getHealth() - damage));
			// A dead entity stays in entities here, so each later hit fires the death event again.
			if(entity.getHealth() == 0) {
				pluginManager.callEvent(new EntityDeathEvent(entity));
			}
		}
		else if(words[0].equals("wait")) {
			scheduler.advance(Math.round(Double.parseDouble(words[1]) * 20));
		}
		else {
			System.out.println("unknown command or id: " + line);
		}
		for(LivingEntity each : entities.values()) {
			System.out.println(each);
		}
	}
}
