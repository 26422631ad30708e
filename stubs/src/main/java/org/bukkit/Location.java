package org.bukkit;

/** Stand-in for the game server's location: a point that add moves in place. */
public class Location {
	private double x, y, z;

	public Location(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Location add(double x, double y, double z) {
		this.x += x;
		this.y += y;
		this.z += z;
		return this;
	}

	@Override
	public String toString() {
		return x + ", " + y + ", " + z;
	}
}
