package com.gmail.filoghost.holographicdisplays.api;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for the hologram plug-in's API: creates holograms and keeps those that stand. */
public class HologramsAPI {
	public static final List<Hologram> holograms = new ArrayList<>();

	public static Hologram createHologram(JavaPlugin plugin, Location location) {
		Hologram hologram = new Hologram(location);
		holograms.add(hologram);
		return hologram;
	}
}
