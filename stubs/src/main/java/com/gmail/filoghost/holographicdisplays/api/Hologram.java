package com.gmail.filoghost.holographicdisplays.api;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;

/** Stand-in for the hologram plug-in's hologram, shown as console lines. */
public class Hologram {
	public final Location location;
	public final List<String> lines = new ArrayList<>();

	Hologram(Location location) {
		this.location = location;
	}

	public void appendTextLine(String text) {
		lines.add(text);
		// Prints to the console rather than showing text in the world.
		System.out.println("hologram shown at " + location + ": " + text);
	}

	public void delete() {
		HologramsAPI.holograms.remove(this);
		System.out.println("hologram deleted at " + location);
	}
}
