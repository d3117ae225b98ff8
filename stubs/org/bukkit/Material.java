// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit;

public enum Material {
	AIR(0), GLASS(20), THIN_GLASS(102);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}
}
