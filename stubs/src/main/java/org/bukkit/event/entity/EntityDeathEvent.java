package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;

/** Stand-in for the game server's event fired when an entity's health reaches 0. */
public class EntityDeathEvent {
	private final LivingEntity entity;

	public EntityDeathEvent(LivingEntity entity) {
		this.entity = entity;
	}

	public LivingEntity getEntity() {
		return entity;
	}
}
