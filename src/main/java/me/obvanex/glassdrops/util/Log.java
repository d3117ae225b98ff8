/*
 * Writes info, warning and severe messages to the logger named "Minecraft", each prefixed with the
 * plugin's name in brackets, e.g. "[Name] started".
 */
package me.obvanex.glassdrops.util;

import java.util.logging.Logger;

import me.obvanex.glassdrops.GlassDrops;

import org.bukkit.plugin.PluginDescriptionFile;

public class Log {
	
	private GlassDrops plugin;
	private Logger log;
	
	public Log(GlassDrops plugin) {
		this.plugin = plugin;
		log = Logger.getLogger("Minecraft");
	}
	
	/**
	 * The name is read from the plugin description on every call rather than stored.
	 */
	private String buildLog(String msg) {
		PluginDescriptionFile pdFile = plugin.getDescription();
		return "[" + pdFile.getName() + "] " + msg;
	}
	
	public void info (String msg) {
		log.info(buildLog(msg));
	}
	public void warn (String msg) {
		log.warning(buildLog(msg));
	}
	public void severe (String msg) {
		log.severe(buildLog(msg));
	}

}
