/*
 * Glass drop plugin entry point. On enable it writes the bundled default config if none exists,
 * caches the loaded configuration in the config field, registers the drop and login listeners and
 * binds the glassdrops command to its executor. reload swaps in a freshly read configuration, and
 * notifyUsers reports a toggle to permitted players and to the log.
 */
package me.obvanex.glassdrops;

import me.obvanex.glassdrops.exe.gdExe;
import me.obvanex.glassdrops.util.DropListener;
import me.obvanex.glassdrops.util.Log;
import me.obvanex.glassdrops.util.LoginListener;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class GlassDrops extends JavaPlugin {
	
	public FileConfiguration config;
	private Log log;
	
	@Override
	public void onEnable() {
		log = new Log(this);
		// Must run before getConfig, so a first start reads the bundled defaults instead of a
		// missing file.
		saveDefaultConfig();
		config = getConfig();
		getServer().getPluginManager().registerEvents(new DropListener(this), this);
		getServer().getPluginManager().registerEvents(new LoginListener(this), this);
		getCommand("glassdrops").setExecutor(new gdExe(this));
		log.info("GlassDrops enabled.");
	}
	
	public void save() {
		saveConfig();
	}
	
	public boolean reload() {
		try {
			reloadConfig();
			// getConfig now returns a new object, so the cached field is reassigned here or it
			// would keep the old values.
			config = getConfig();
			return true;
		} catch (Exception e) {
			log.severe("Could not reload config.yml: " + e.getMessage());
			return false;
		}
	}
	
	public void notifyUsers(String type, String state) {
		// Only "b" names glass blocks and only "e" means enabled, so ("t", "d") gives "Thin glass
		// drops are disabled.".
		String msg = (type.equals("b") ? "Glass block" : "Thin glass") + " drops are " + (state.equals("e") ? "enabled." : "disabled.");
		ChatColor color = state.equals("e") ? ChatColor.GREEN : ChatColor.AQUA;
		for (Player player : getServer().getOnlinePlayers()) {
			if (player.hasPermission("glassdrops.notify")) {
				player.sendMessage(color + msg);
			}
		}
		log.info(msg);
	}

}
