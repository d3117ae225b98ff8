// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit.command;

public interface CommandSender {
	boolean hasPermission(String permission);

	void sendMessage(String message);
}
