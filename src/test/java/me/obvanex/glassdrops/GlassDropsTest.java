/*
 * Drives the plugin end to end through the stub server's console lines. Each test starts a fresh
 * server in a new temp folder under target, so config.yml starts from the bundled default, and
 * joins an admin holding every toggle, check, reload and drop permission. Configuration changes
 * persist across lines within a test. Because run clears every player's messages before each line,
 * said only shows what the last line produced.
 */
package me.obvanex.glassdrops;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Material;
import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class GlassDropsTest {
	
	private Server server;
	private Path config;
	
	@Before
	public void start() throws Exception {
		Path folder = Files.createTempDirectory(Path.of("target"), "plugins");
		server = new Server(folder.toFile());
		config = folder.resolve("config.yml");
		run("join admin SURVIVAL glassdrops.toggle.block glassdrops.toggle.thin glassdrops.check glassdrops.reload glassdrops.block glassdrops.thin");
	}
	
	// clears messages before each line; returns the drops
	private String run(String... lines) throws Exception {
		for (String line : lines) {
			server.players.values().forEach(player -> player.messages.clear());
			server.console(line);
		}
		// dropped is cleared only by a break line, so this returns the items of the most recent
		// break even when the last line was something else.
		return server.world.dropped.toString();
	}
	
	private String said(String name) {
		// Removes each section sign with its following code character, which is how ChatColor
		// values prefix the text.
		return String.join("\n", server.players.get(name).messages).replaceAll("\u00a7.", "");
	}
	
	@Test
	public void toggleFlipsSavesAndNotifies() throws Exception {
		run("join mod SURVIVAL glassdrops.notify", "join guest SURVIVAL", "admin gd b");
		assertEquals("Glass block drops are disabled.", said("admin"));
		// mod holds glassdrops.notify, so it receives the same broadcast text as admin.
		assertEquals(said("admin"), said("mod"));
		run("admin glassdrops pane");
		assertEquals("Thin glass drops are disabled.", said("mod"));
		// Both drops were toggled off, and the dump holds the whole map, so the untouched
		// Notify-On-Login key is written too.
		assertEquals("Enable-Block-Drops: false\nEnable-Thin-Drops: false\nNotify-On-Login: true\n", Files.readString(config));
		run("guest gd t");
		assertEquals("You do not have permission to do that.", said("guest"));
	}
	
	@Test
	public void statusShowsEachDrop() throws Exception {
		run("admin gd b", "admin gd check");
		assertEquals("GlassDrop Status:\nGlass Blocks >> Disabled\nGlass Panes >> Enabled", said("admin"));
	}
	
	@Test
	public void reloadReadsConfigOrReportsError() throws Exception {
		Files.writeString(config, "Enable-Block-Drops: false\n");
		run("admin gd r");
		assertEquals("Reloading GlassDrops\nGlassDrops reloaded successfully.", said("admin"));
		// An empty list shows the reloaded file turned block drops off.
		assertEquals("[]", run("break admin GLASS"));
		// Malformed YAML makes reloadConfig throw, which reload catches and reports as failure.
		Files.writeString(config, "{{ not yaml");
		run("admin gd reload");
		assertEquals("Reloading GlassDrops\nAn error occurred while reloading GlassDrops.", said("admin"));
	}
	
	@Test
	public void helpListsPermittedCommands() throws Exception {
		run("join guest SURVIVAL glassdrops.check glassdrops.toggle.thin", "guest gd what");
		// guest lacks the block toggle and reload permissions, so only these two help lines appear
		// for an unknown subcommand.
		assertEquals("/gd check >>  Shows drop status for blocks.\n/gd thin >>  Globally toggle thin glass drops.", said("guest"));
	}
	
	@Test
	public void survivalBreakDropsPermittedGlass() throws Exception {
		assertEquals("[GLASS]", run("break admin GLASS"));
		assertEquals(Material.AIR, server.block.getType());
		assertEquals("[THIN_GLASS]", run("break admin THIN_GLASS"));
		// Creative mode, a missing glassdrops.block permission, and disabled block drops each
		// suppress the drop.
		assertEquals("[]", run("join builder CREATIVE glassdrops.block", "break builder GLASS"));
		assertEquals("[]", run("join guest SURVIVAL", "break guest GLASS"));
		assertEquals("[]", run("admin gd b", "break admin GLASS"));
	}
	
	@Test
	public void loginTellsWhichDropsAreOn() throws Exception {
		run("join a SURVIVAL");
		assertEquals("Glass block & pane drops are enabled on this server!", said("a"));
		run("admin gd t", "join b SURVIVAL");
		assertEquals("Glass block drops are enabled on this server!", said("b"));
		run("admin gd b", "admin gd t", "join c SURVIVAL");
		assertEquals("Glass pane drops are enabled on this server!", said("c"));
		run("admin gd t", "join d SURVIVAL");
		// With both drops off, nothing is sent at login.
		assertEquals("", said("d"));
		// Block drops are on here, but Notify-On-Login false still keeps the login message away.
		Files.writeString(config, "Enable-Block-Drops: true\nNotify-On-Login: false\n");
		run("admin gd r", "join e SURVIVAL");
		assertEquals("", said("e"));
	}

}
