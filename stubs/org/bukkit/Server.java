// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final Map<String, Command> commands = new HashMap<>();
	public final Map<String, Player> players = new LinkedHashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	public final World world = new World();
	public Block block;

	public Server(File dataFolder) throws Exception {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, (String) yml.get("name"), dataFolder);
		Map<String, Map<String, List<String>>> commandsYml = (Map) yml.get("commands");
		for (String name : commandsYml.keySet()) {
			Command command = new Command();
			commands.put(name, command);
			for (String alias : commandsYml.get(name).get("aliases")) {
				commands.put(alias, command);
			}
		}
		plugin.onEnable();
	}

	/**
	 * Returns the server itself, whereas Bukkit returns a separate PluginManager object.
	 */
	public Server getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored, while Bukkit records which plugin owns each registered
	 * listener.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	/**
	 * Handlers are matched only by exact event class and run in registration order, with no event
	 * priorities as in Bukkit.
	 */
	private void callEvent(Object event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
					method.invoke(listener, event);
				}
			}
		}
	}

	public void console(String line) throws Exception {
		String[] words = line.trim().split("\\s+");
		try {
			if (words[0].equals("join")) {
				Player player = new Player(words[1], GameMode.valueOf(words[2]), Set.of(Arrays.copyOfRange(words, 3, words.length)));
				players.put(words[1], player);
				callEvent(new PlayerJoinEvent(player));
			} else if (words[0].equals("break") && players.containsKey(words[1])) {
				world.dropped.clear();
				block = new Block(Material.valueOf(words[2]), new Location(world));
				callEvent(new BlockBreakEvent(block, players.get(words[1])));
				System.out.println("dropped " + world.dropped);
			} else if (players.containsKey(words[0]) && commands.containsKey(words[1])) {
				Command command = commands.get(words[1]);
				command.executor.onCommand(players.get(words[0]), command, words[1], Arrays.copyOfRange(words, 2, words.length));
			} else {
				throw new IllegalArgumentException();
			}
		} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
			System.out.println("join NAME MODE PERMISSION... | break NAME MATERIAL | NAME LABEL ARGS...");
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File(args.length > 0 ? args[0] : "plugins/GlassDrops"));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.console(in.nextLine());
		}
	}
}
