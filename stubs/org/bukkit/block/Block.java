// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public class Block {
	private Material type;
	private final Location location;

	public Block(Material type, Location location) {
		this.type = type;
		this.location = location;
	}

	public Material getType() {
		return type;
	}

	public Location getLocation() {
		return location;
	}

	public void setType(Material type) {
		this.type = type;
	}
}
