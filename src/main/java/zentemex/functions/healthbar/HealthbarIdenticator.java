/*
 * Shows a health bar as the custom name of any non-player living entity that takes damage, and
 * restores its earlier name after a configured number of seconds. onEntityDamage feeds
 * createNamePlate, which writes the name from the layout and then either resets the timer of an
 * existing Healthbar or stores a new one and starts a per-second task in startTime. The two maps,
 * keyed by entity, are shared by that task, the death handler and Hauptklasse.onDisable.
 * loadHealthbarConfig must fill the static settings before any damage is handled.
 */
package zentemex.functions.healthbar;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;

import zentemex.api.Functions;
import zentemex.main.Hauptklasse;

public class HealthbarIdenticator implements Listener{
	/**
	 * Scheduler task id of each entity's countdown, used later to cancel it.
	 */
	public HashMap<LivingEntity, Integer> run = new HashMap<>();
	public HashMap<LivingEntity, Healthbar> healthbar = new HashMap<>();
	
	public static int healthbarDuration;
	public static String healthbarSymbol;
	public static String healthbarLayout;
	public static int healthbarSymbolAmount;
	public static String healthbarColorCompleted;
	public static String healthbarColorNotCompleted;
	
	@EventHandler(ignoreCancelled = true)
	public void onEntityDamage(EntityDamageEvent e) {
		if(!(e.getEntity() instanceof LivingEntity) || e.getEntity() instanceof Player) {
			return;
		}
		
		LivingEntity victim = (LivingEntity)e.getEntity();
		
		createNamePlate(victim, e.getFinalDamage());
	}
	
	public void createNamePlate(LivingEntity victim, double damage){
		// Health after this hit, rounded to two decimals: 20 minus 3.333 gives 16.667, which
		// becomes 16.67.
		double currentHealth = Math.round((victim.getHealth()-damage)*100.0)/100.0;
		double maxHealth = Math.round(victim.getMaxHealth()*100.0)/100.0;
		
		String healthbarLayoutBuffer = healthbarLayout;
		
		if(currentHealth < 0) {
			currentHealth = 0;
		}
		
		// Captures the name before it is overwritten below; this is only stored when the entity
		// has no entry yet, so repeated hits keep the original name rather than the bar text.
		Healthbar bar = new Healthbar(healthbarDuration, victim.getCustomName(), victim.isCustomNameVisible());
		
		victim.setCustomNameVisible(true);
		healthbarLayoutBuffer = healthbarLayoutBuffer.replace("{healthbar}", getProgressbar(victim, damage))
		.replace("{currenthealth}", String.valueOf(currentHealth))
		.replace("{maxhealth}", String.valueOf(maxHealth));
		victim.setCustomName(healthbarLayoutBuffer);
		
		// A new hit while a bar is showing only restarts the countdown, so no second task is
		// started.
		if(healthbar.containsKey(victim)) {
			healthbar.get(victim).setTimer(healthbarDuration);
		}
		else {
			healthbar.put(victim, bar);
			startTime(victim);
		}
	}
	
	public String getProgressbar(LivingEntity victim, double finaldamage) {
		// Passes the unrounded health, and a negative value is clamped to 0 inside
		// Functions.getProgressBar.
		return Functions.getProgressBar((victim.getHealth()-finaldamage), victim.getMaxHealth(), healthbarSymbolAmount, healthbarSymbol, healthbarColorCompleted, healthbarColorNotCompleted);
	}
	
	// Counts down once per second and restores the original name when the timer runs out
	public void startTime(LivingEntity victim) {
		run.put(victim, Bukkit.getScheduler().scheduleSyncRepeatingTask(Hauptklasse.plugin, new Runnable() {
			@Override
			public void run() {
				// With a duration of 5, the task runs at once and then every 20 ticks, taking the
				// timer 5 to 0 over five runs and restoring the name on the sixth, about 5 seconds
				// after the last hit.
				if(healthbar.get(victim).getTimer() == 0) {					
					victim.setCustomNameVisible(healthbar.get(victim).isCustomenameVisible());
					victim.setCustomName(healthbar.get(victim).getOldcustomename());
					
					Bukkit.getServer().getScheduler().cancelTask(run.get(victim));
					run.remove(victim);
					healthbar.remove(victim);
				}
				else {
					healthbar.get(victim).setTimer(healthbar.get(victim).getTimer()-1);
				}
			}
		}, 0L, 20L));	
	}
	
	@EventHandler
	public void onEntityDeath(EntityDeathEvent e) {
		if(!(e.getEntity() instanceof LivingEntity)) {
			return;
		}
		
		// On death the countdown is cancelled and both entries are dropped without restoring the
		// name.
		if(healthbar.containsKey(e.getEntity())) {
			LivingEntity victim = e.getEntity();
			Bukkit.getServer().getScheduler().cancelTask(run.get(victim));
			run.remove(victim);
			healthbar.remove(victim);
		}
	}
	
	
	/**
	 * Copies the settings from the shared configuration into the statics, turning each & into the
	 * § colour prefix in the symbol, layout and colour strings.
	 */
	public static void loadHealthbarConfig() {
		healthbarDuration = Hauptklasse.healthbarConfigCfg.getInt("DURATION_HEALTHBAR");
		healthbarSymbol = Hauptklasse.healthbarConfigCfg.getString("SYMBOL_HEALTHBAR").replace("&", "§");
		healthbarLayout = Hauptklasse.healthbarConfigCfg.getString("HEALTHBAR_LAYOUT").replace("&", "§");
		healthbarSymbolAmount = Hauptklasse.healthbarConfigCfg.getInt("SYMBOL_HEALTHBAR_AMOUNT");
		healthbarColorCompleted = Hauptklasse.healthbarConfigCfg.getString("HEALTHBAR_COLOR_COMPLETED").replace("&", "§");
		healthbarColorNotCompleted = Hauptklasse.healthbarConfigCfg.getString("HEALTHBAR_COLOR_NOT_COMPLETED").replace("&", "§");
	}
}
