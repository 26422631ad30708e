package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/** Stand-in for the game server's event fired before a hit lowers an entity's health. */
public class EntityDamageEvent {
	private final Entity entity;
	private final double damage;

	public EntityDamageEvent(Entity entity, double damage) {
		this.entity = entity;
		this.damage = damage;
	}

	public Entity getEntity() {
		return entity;
	}

	public double getFinalDamage() {
		return damage;
	}
}
