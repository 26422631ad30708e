package org.bukkit.entity;

/** Stand-in for the game server's entity: an id and a name tag. */
public class Entity {
	protected final String id;
	private String customName;
	private boolean customNameVisible;

	public Entity(String id) {
		this.id = id;
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String customName) {
		this.customName = customName;
	}

	public boolean isCustomNameVisible() {
		return customNameVisible;
	}

	public void setCustomNameVisible(boolean customNameVisible) {
		this.customNameVisible = customNameVisible;
	}
}
