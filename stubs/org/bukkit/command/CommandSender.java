// Stand-in for the Bukkit API: the console, or a player; prints and keeps what it receives.
package org.bukkit.command;

import java.util.*;

public class CommandSender {
	private final String name;
	private final List<String> permissions;
	public final List<String> received = new ArrayList<>();

	public CommandSender(String name, String... permissions) {
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}

	public String getName() { return name; }
	public boolean isOp() { return permissions.contains("op"); }
	public boolean hasPermission(String permission) { return isOp() || permissions.contains(permission); }

	public void sendMessage(String message) {
		received.add(message);
		System.out.println("[" + name + "] " + message);
	}
}
