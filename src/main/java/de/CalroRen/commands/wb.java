/*
 * Handles /wb for senders with wortblocker.info or operator status. With no arguments they get
 * help; info shows the version; add and remove send a placeholder notice; reload refreshes both
 * configuration objects and the blocked-word list. Other players get the NoPerm message.
 */
package de.CalroRen.commands;

import de.CalroRen.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class wb implements CommandExecutor{
private Main main;
	
	public wb() {
		main=Main.getInstance();
	}

	public void wbInfo(Player p) {	
		p.sendMessage(ChatColor.translateAlternateColorCodes('&',( main.getConfig().getString("Prefix")+" §7WortBlocker §c#"+main.getDescription().getVersion()+" §7von SilberFalke")));
	}
public void sendHelp(Player p) {
		
		p.sendMessage(ChatColor.translateAlternateColorCodes('&',( main.getConfig().getString("Prefix")+" §7Benutze: /wb <reload/info/add/remove>")));
}
@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Console senders are told to be a player, then fall through to return false.
		if(!(sender instanceof Player)) {
			sender.sendMessage("Du musst ein Spieler sein!");
		}
			if (sender instanceof Player) {
				Player p=(Player) sender;
				
				if((cmd.getName().equalsIgnoreCase("wb") && p.hasPermission("wortblocker.info")) || sender.isOp()) {
					if(args.length==0) {
					  sendHelp(p);
					}
					if(args.length==1) {
					 if(args[0].equalsIgnoreCase("info")) {
						wbInfo(p);
					 }
					if (args[0].equalsIgnoreCase("add")) {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&',( main.getConfig().getString("Prefix")+" §cDieses Feature kommt bald!")));
					}
					
					if (args[0].equalsIgnoreCase("remove")) {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&',( main.getConfig().getString("Prefix")+" §cDieses Feature kommt bald!")));
					}
					
					if (args[0].equalsIgnoreCase("reload") && p.hasPermission("wortblocker.reload")) {
						// This reloads the plugin's config and word list before the confirmation is sent.
						main.cfgload();
						// Clearing before addAll keeps words from appearing twice when the list is
						// read again from Liste.
						main.blockedWords.clear();
						main.blockedWords.addAll(main.fileConfig.getStringList("Liste"));
						main.reloadConfig();
						// reloadConfig replaces the object that getConfig returns, so cg is
						// reassigned for the chat listeners that read it.
						main.cg=main.getConfig();
						p.sendMessage(ChatColor.translateAlternateColorCodes('&',( main.getConfig().getString("Prefix")+" §7Die Config wurde erfolgreich neugeladen!")));
						return true;
					}
					
					}
			}else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&',(main.getConfig().getString("Prefix")+main.getConfig().getString("NoPerm"))));
				return true;
			}
			
				
			
			}
			
		// Only a reload or a permission refusal returns true. Every other path reaches here,
		// including an unknown subcommand and reload without wortblocker.reload.
		return false;
	}
}
