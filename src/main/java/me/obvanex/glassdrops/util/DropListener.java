/*
 * Gives glass blocks and panes an item drop when a player in survival mode breaks one, if the
 * matching config flag is on and the player holds the matching permission. One item of the same
 * material is spawned at the block's location and the block is then set to air here.
 */
package me.obvanex.glassdrops.util;

import me.obvanex.glassdrops.GlassDrops;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class DropListener implements Listener {
	
	private GlassDrops plugin;
	
	public DropListener(GlassDrops plugin) {
		this.plugin = plugin;
	}

	
	/**
	 * ignoreCancelled skips breaks another listener already cancelled, so no item appears for a
	 * block that stays in place.
	 */
	@EventHandler(ignoreCancelled=true)
	public void Drop(BlockBreakEvent event) {
		// Any game mode other than SURVIVAL is ignored, so creative breaks never create items.
		if (event.getPlayer().getGameMode() == GameMode.SURVIVAL) {
			Player player = event.getPlayer();
			Block block = event.getBlock();
			Location location = block.getLocation();
			// Glass Block Drops
			if (block.getType() == Material.GLASS) {
				if (plugin.config.getBoolean("Enable-Block-Drops")) {
					if (player.hasPermission("glassdrops.block")) {
						ItemStack drop = new ItemStack(Material.GLASS);
						location.getWorld().dropItem(location, drop);
						block.setType(Material.AIR);
					}
				}
			// Thin Glass Drops
			} else if (block.getType() == Material.THIN_GLASS) {
				if (plugin.config.getBoolean("Enable-Thin-Drops")) {
					if (player.hasPermission("glassdrops.thin")) {
						ItemStack drop = new ItemStack(Material.THIN_GLASS);
						location.getWorld().dropItem(location, drop);
						block.setType(Material.AIR);
					}
				}
			}
		}
	}

}
