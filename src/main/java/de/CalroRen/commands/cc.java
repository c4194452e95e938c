/*
 * Blanks the chat of every online player for a sender holding wortblocker.chatclear: each player
 * receives 100 empty lines, then ChatClearmessage from the config with %player% replaced by the
 * sender's name and '&' colour codes translated.
 */
package de.CalroRen.commands;

import de.CalroRen.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cc implements CommandExecutor{
private Main main;
	
	public cc() {
		main=Main.getInstance();
	}

@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!sender.hasPermission("wortblocker.chatclear")) {
			// Without the permission the sender gets only Prefix plus NoPerm, and returning true
			// keeps the usage line from being sent.
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&',(main.getConfig().getString("Prefix")+main.getConfig().getString("NoPerm"))));
			return true;
		}
		//				Leert den Chat von allen Spielern
		for (Player player : Bukkit.getOnlinePlayers()) {
			for (int i = 0; i < 100; i++) {
				player.sendMessage("");
			}
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("ChatClearmessage").replace("%player%", sender.getName())));
		}
		return true;
	}
}
