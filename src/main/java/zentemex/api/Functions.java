/*
 * Shared helpers: one builds a coloured text bar for a health value, and the other shows a
 * hologram through HolographicDisplays that deletes itself after a delay.
 */
package zentemex.api;

import com.gmail.filoghost.holographicdisplays.api.Hologram;
import com.gmail.filoghost.holographicdisplays.api.HologramsAPI;
import com.google.common.base.Strings;

import org.bukkit.Bukkit;
import org.bukkit.Location;

import zentemex.main.Hauptklasse;

public class Functions {	
	public static String getProgressBar(double currentHealth, double max, int totalBars, String symbol, String completedColor, String notCompletedColor) {
	    if(currentHealth<0.0) {
	    	currentHealth = 0;
	    }
	    
	    // Worked example: health 7.5 of 20 with 20 bars gives 0.375, so 7 completed and 13 not
	    // completed symbols, because the cast truncates.
	    float percent = (float) ((float) currentHealth / max);
	    int progressBars = (int) (totalBars * percent);
	    
	    return Strings.repeat(completedColor+""+symbol, progressBars) + Strings.repeat(notCompletedColor+""+symbol, totalBars - progressBars);
	}
	
	public static void createHolo(Location loc, String message, double xoffset, double yoffset, double zoffset, int duration) {
		// Location.add changes the passed location itself, so the caller's object ends up at the
		// offset position.
		final Hologram holo = HologramsAPI.createHologram(Hauptklasse.plugin, loc.add(xoffset, yoffset, zoffset));
		
		holo.appendTextLine(message);
		// The delay is counted in server ticks.
		Bukkit.getScheduler().scheduleSyncDelayedTask(Hauptklasse.plugin, new Runnable() {
			@Override
			public void run() {
				holo.delete();
			}
		}, duration);
	}
}
