package org.bukkit.entity;

/** Stand-in for the game server's player, a living entity. */
public class Player extends LivingEntity {
	public Player(String id, double maxHealth) {
		super(id, maxHealth);
	}
}
