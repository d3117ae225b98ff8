/*
 * On each player join, when Notify-On-Login is true, sends that player one green line naming which
 * glass drops are on: both, blocks only, or panes only. If both drop flags are false, nothing is
 * sent.
 */
package me.obvanex.glassdrops.util;

import me.obvanex.glassdrops.GlassDrops;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class LoginListener implements Listener {
	
	private GlassDrops plugin;
	
	public LoginListener(GlassDrops plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void playerJoin(PlayerJoinEvent event) {
		if (plugin.config.getBoolean("Notify-On-Login")){
			if (plugin.config.getBoolean("Enable-Block-Drops")) {
				if (plugin.config.getBoolean("Enable-Thin-Drops")) {
					event.getPlayer().sendMessage(ChatColor.GREEN + "Glass block & pane drops are enabled on this server!");
				} else {
					event.getPlayer().sendMessage(ChatColor.GREEN + "Glass block drops are enabled on this server!");
				}
			} else if (plugin.config.getBoolean("Enable-Thin-Drops")) {
				event.getPlayer().sendMessage(ChatColor.GREEN + "Glass pane drops are enabled on this server!");
			}
		}
	}

}
