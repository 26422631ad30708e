package org.bukkit.plugin.java;

/** Stand-in for the game server's plug-in base class, which the server creates and enables. */
public abstract class JavaPlugin {
	public void onEnable() {
	}

	public void onDisable() {
	}
}
