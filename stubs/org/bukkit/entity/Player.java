// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final GameMode gameMode;
	private final Set<String> permissions;
	public final List<String> messages = new ArrayList<>();

	public Player(String name, GameMode gameMode, Set<String> permissions) {
		this.name = name;
		this.gameMode = gameMode;
		this.permissions = permissions;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	/**
	 * Checks only the given set, without Bukkit's operator status or permission defaults.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message.replaceAll("\u00a7.", ""));
	}
}
