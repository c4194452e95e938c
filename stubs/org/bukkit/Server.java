// Stand-in for a Bukkit server: loads the plug-in from plugin.yml and runs the players' chat and
// commands. main is the start: arguments NAME[:PERMISSION,...], input lines NAME TEXT.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	final Map<String, Player> players = new LinkedHashMap<>();
	final CommandSender console = new CommandSender("console", "op");
	private final Map<String, PluginCommand> commands = new HashMap<>();
	final PluginManager pluginManager = new PluginManager();
	public PluginDescriptionFile description;

	public Server(String... players) {
		// Replaces any earlier server; Bukkit refuses a second one.
		Bukkit.server = this;
		for (String player : players) {
			String[] p = player.split(":", 2);
			this.players.put(p[0], new Player(p[0], p.length > 1 ? p[1].split(",") : new String[0]));
		}
		description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
		try {
			JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
			description.getCommands().forEach((name, c) -> commands.put(name, new PluginCommand(name, "" + c.getOrDefault("usage", "/<command>"), plugin)));
			plugin.onEnable();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public Player getPlayer(String name) { return players.get(name); }
	public PluginCommand getPluginCommand(String name) { return commands.get(name); }

	public void run(String line) throws ReflectiveOperationException {
		String[] s = line.split(" ", 2);
		CommandSender sender = s[0].equals("console") ? console : players.get(s[0]);
		if (s[1].startsWith("/")) {
			String[] args = s[1].substring(1).split(" ");
			commands.get(args[0]).execute(sender, args[0], Arrays.copyOfRange(args, 1, args.length));
			return;
		}
		AsyncPlayerChatEvent e = new AsyncPlayerChatEvent((Player) sender, s[1]);
		// Handlers run at once on the calling thread, whereas Bukkit fires player chat
		// asynchronously.
		pluginManager.callEvent(e);
		// The broadcast is fixed as <name> text, with none of Bukkit's format or recipient set.
		if (!e.isCancelled()) for (Player p : players.values()) p.sendMessage("<" + s[0] + "> " + s[1]);
	}

	public static void main(String[] args) throws IOException {
		Server server = new Server(args);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try { server.run(line); } catch (Exception e) { e.printStackTrace(); }
		}
	}
}
