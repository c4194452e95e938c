/*
 * Throttles chat: a player without wortblocker.spam.bypass whose message follows their last
 * accepted one within a second has it cancelled and gets a warning.
 */
package de.CalroRen.Events;

import de.CalroRen.main.Main;

import java.util.HashMap;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatSpam implements Listener{
	private Main main;
	public ChatSpam() {
		main=Main.getInstance();
		
	}
	
	/**
	 * Holds, for each player, the time of their last accepted message plus 3000 ms; cancelled
	 * messages don't update it.
	 */
	HashMap<Player, Long> spam= new HashMap<Player, Long>();
	
	
	@EventHandler
	public synchronized void onChatSpam(AsyncPlayerChatEvent e) {
		Player p=e.getPlayer();
		if(e.getPlayer().hasPermission("wortblocker.spam.bypass")) {
			return;
		}
		if (!spam.containsKey(p)) {
			spam.put(p, System.currentTimeMillis()+1000*3);
		}else {
			// Example: a message accepted at 0 ms stores 3000; at 500 ms, 3000 > 2500 cancels; at
			// 1200 ms the check fails, so the message passes and 4200 is stored.
			if (spam.get(e.getPlayer())>(System.currentTimeMillis()+2000)) {
				e.setCancelled(true);
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.cg.getString("Prefix")+" "+main.cg.getString("ChatSpamMessage")));
				p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASS, 1, 1);
			}else {
				spam.put(p,System.currentTimeMillis()+1000*3);
			}
		}
	}
	

}
