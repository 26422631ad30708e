package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for the game server's scheduler: runs tasks on the ticks (1/20 s) that the server advances. */
public class BukkitScheduler {
	private final Map<Integer, Runnable> tasks = new HashMap<>();
	// Per task id: the next tick it runs on, and its period (-1 runs it once).
	private final Map<Integer, long[]> times = new LinkedHashMap<>();
	private long tick;
	private int lastId;

	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		return scheduleSyncRepeatingTask(plugin, task, delay, -1);
	}

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.put(++lastId, task);
		times.put(lastId, new long[] {tick + Math.max(delay, 1), period});
		return lastId;
	}

	public void cancelTask(int id) {
		tasks.remove(id);
		times.remove(id);
	}

	public void advance(long ticks) {
		for(long end = tick + ticks; tick < end;) {
			tick++;
			for(Integer id : new ArrayList<>(times.keySet())) {
				long[] time = times.get(id);
				if(time == null || time[0] > tick) {
					continue;
				}
				Runnable task = tasks.get(id);
				if(time[1] > 0) {
					time[0] += time[1];
				}
				else {
					cancelTask(id);
				}
				task.run();
			}
		}
	}
}
