package org.bukkit.entity;

/** Stand-in for the game server's mob: an entity with health. */
public class LivingEntity extends Entity {
	private final double maxHealth;
	private double health;

	public LivingEntity(String id, double maxHealth) {
		super(id);
		this.maxHealth = health = maxHealth;
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		// Unlike Bukkit, no check rejects health outside 0 to max.
		this.health = health;
	}

	public double getMaxHealth() {
		return maxHealth;
	}

	@Override
	public String toString() {
		return id + " " + health + "/" + maxHealth + " name=" + getCustomName() + " shown=" + isCustomNameVisible();
	}
}
