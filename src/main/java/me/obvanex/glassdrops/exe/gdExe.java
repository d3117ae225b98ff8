/*
 * Handles the plugin's command, where one argument picks a subcommand, matched case-insensitively
 * with short aliases, to toggle glass block or pane drops, show their status, or reload the
 * plugin. A toggle flips a boolean in the plugin's shared config, tells the sender, calls
 * notifyUsers with a type code and a state code, then calls save. Each branch checks its own
 * permission first and answers a refusal in red. Any other argument count or word falls through to
 * a help list filtered by the sender's permissions.
 */
package me.obvanex.glassdrops.exe;

import me.obvanex.glassdrops.GlassDrops;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class gdExe implements CommandExecutor {
	
	/**
	 * Gives access to the config the listeners also read, plus notifyUsers, save and reload.
	 */
	private GlassDrops plugin;
	
	
	public gdExe(GlassDrops plugin) {
		this.plugin = plugin;
	}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Only exactly one argument is parsed; with none, or with extra words such as "block x",
        // control skips to the help list below.
        if (args.length == 1) {
            if (args[0].equalsIgnoreCase("block") || args[0].equalsIgnoreCase("b")) {
                if (sender.hasPermission("glassdrops.toggle.block")) {
                	// Reads the current flag and writes its opposite, so repeated calls alternate:
                	// true becomes false, false becomes true.
                	boolean running = plugin.config.getBoolean("Enable-Block-Drops");
                	if (running) {
                		plugin.config.set("Enable-Block-Drops", false);
                		// The sender gets this direct reply only when lacking glassdrops.notify; a
                		// sender holding that permission gets no reply from this line.
                		if (!sender.hasPermission("glassdrops.notify")) {
                            sender.sendMessage(ChatColor.AQUA + "Glass block drops are disabled.");
                        }
                		// Within this method "b" marks the block toggle and "t" the thin one, then
                		// "d" marks disabled and "e" enabled.
                		plugin.notifyUsers("b", "d");
                		plugin.save();
                		return true;
                	} else {
                		plugin.config.set("Enable-Block-Drops", true);
                		if (!sender.hasPermission("glassdrops.notify")) {
                            sender.sendMessage(ChatColor.GREEN + "Glass block drops are enabled.");
                        }
                		plugin.notifyUsers("b", "e");
                		plugin.save();
                		return true;
                	}
                }
                else {
                    sender.sendMessage(ChatColor.RED + "You do not have permission to do that.");
                    return true;
                }
            }
            // Accepts four spellings (thin, t, pane, p) and mirrors the block branch, but uses
            // Enable-Thin-Drops, the glassdrops.toggle.thin permission and type code "t".
            if ((args[0].equalsIgnoreCase("thin") || args[0].equalsIgnoreCase("t") || args[0].equalsIgnoreCase("pane") || args[0].equalsIgnoreCase("p"))) {
                if (sender.hasPermission("glassdrops.toggle.thin")) {
                	boolean running = plugin.config.getBoolean("Enable-Thin-Drops");
                	if (running) {
                		plugin.config.set("Enable-Thin-Drops", false);
                		if (!sender.hasPermission("glassdrops.notify")) {
                            sender.sendMessage(ChatColor.AQUA + "Thin glass drops are disabled.");
                        }
                		plugin.notifyUsers("t", "d");
                		plugin.save();
                		return true;
                	} else {
                		plugin.config.set("Enable-Thin-Drops", true);
                		if (!sender.hasPermission("glassdrops.notify")) {
                            sender.sendMessage(ChatColor.GREEN + "Thin glass drops are enabled.");
                        }
                		plugin.notifyUsers("t", "e");
                		plugin.save();
                		return true;
                	}
                }
                else {
                    sender.sendMessage(ChatColor.RED + "You do not have permission to do that.");
                    return true;
                }
            }
            // Accepts status, s, check and c; it only reads the two flags and prints each on its
            // own line, green Enabled or red Disabled, without saving anything.
            if (args[0].equalsIgnoreCase("status") || args[0].equalsIgnoreCase("s") || args[0].equalsIgnoreCase("c") || args[0].equalsIgnoreCase("check")) {
                if (sender.hasPermission("glassdrops.check"))
                {
                    sender.sendMessage(ChatColor.BOLD + "GlassDrop Status:");
                    
                    
                    if (plugin.config.getBoolean("Enable-Block-Drops")) {
                    	sender.sendMessage(ChatColor.AQUA + "Glass Blocks " + ChatColor.RESET + ChatColor.BOLD + ">>" + ChatColor.GREEN +" Enabled");
                    }
                    else {
                    	sender.sendMessage(ChatColor.AQUA + "Glass Blocks " + ChatColor.RESET + ChatColor.BOLD + ">>" + ChatColor.RED +" Disabled");
                    }
                    if (plugin.config.getBoolean("Enable-Thin-Drops")) {
                    	sender.sendMessage(ChatColor.AQUA + "Glass Panes " + ChatColor.RESET + ChatColor.BOLD + ">>" + ChatColor.GREEN +" Enabled");
                    }
                    else {
                    	sender.sendMessage(ChatColor.AQUA + "Glass Panes " + ChatColor.RESET + ChatColor.BOLD + ">>" + ChatColor.RED +" Disabled");
                    }
                    
                    return true;
                }
                else {
                    sender.sendMessage(ChatColor.RED + "You do no have permission to do that.");
                    return true;
                }
            }
            // The "Reloading" line is sent before the call either way; reload's boolean result
            // then picks the success or the error line.
            if (args[0].equalsIgnoreCase("reload") || args[0].equalsIgnoreCase("r")) {
                if (sender.hasPermission("glassdrops.reload"))
                {
                    sender.sendMessage(ChatColor.AQUA + "Reloading GlassDrops");
                    if (plugin.reload()) {
                        sender.sendMessage(ChatColor.GREEN + "GlassDrops reloaded successfully.");
                    }
                    else {
                        sender.sendMessage(ChatColor.RED + "An error occurred while reloading GlassDrops.");
                    }
                    return true;
                }
                else {
                    sender.sendMessage(ChatColor.RED + "You do not have permission to do that.");
                    return true;
                }
            }
        }
        // invalid command message
        if (sender.hasPermission("glassdrops.check")) {
        	// Help lines use the label the sender typed, so an alias shows as that alias, e.g.
        	// "/gd check"; a sender with none of the three permissions gets no output.
        	sender.sendMessage(ChatColor.GOLD + "/" + label + " check" + ChatColor.RESET + ChatColor.BOLD + " >> " + ChatColor.RESET + " Shows drop status for blocks."); 
        }
        if (sender.hasPermission("glassdrops.toggle.block")) {
        	sender.sendMessage(ChatColor.GOLD + "/" + label + " block" + ChatColor.RESET + ChatColor.BOLD + " >> " + ChatColor.RESET + " Globally toggle glass block drops."); 
        }
        if (sender.hasPermission("glassdrops.toggle.thin")) {
            sender.sendMessage(ChatColor.GOLD + "/" + label + " thin" + ChatColor.RESET + ChatColor.BOLD + " >> " + ChatColor.RESET + " Globally toggle thin glass drops."); 
        }
        // Unknown input still returns true so Bukkit does not print the plugin.yml usage text on
        // top of this list.
        return true;
    }

}
