/*
 * Plugin entry point that loads a word list from config.yml, registers the commands and chat
 * listeners, and cancels any chat message containing a listed word, ignoring case. onEnable fills
 * in defaults through config(), stores the shared instance that other classes fetch in their
 * constructors, and then registers handlers. The blocked-word list and the cached configuration cg
 * are public fields that the wb reload replaces in place. Players with wortblocker.bypass are
 * never filtered, and holders of wortblocker.notify hear about blocked messages when Notify is
 * set.
 */
package de.CalroRen.main;

import de.CalroRen.Events.ChatSpam;
import de.CalroRen.commands.cc;
import de.CalroRen.commands.remove;
import de.CalroRen.commands.wb;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.CommandExecutor;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements CommandExecutor,Listener{
	/**
	 * Both fields are set when the plugin object is constructed; onEnable then completes the file
	 * through config() and reads it back.
	 */
	private File configFile = new File(getDataFolder().getPath(),"config.yml");
	public FileConfiguration fileConfig = YamlConfiguration.loadConfiguration(configFile);
	//				SPEICHERE ALLE BOCKIGEN WÖRTER IN EINE ARRAYLIST
 public ArrayList<String> blockedWords = new ArrayList<>();
 public ArrayList<String> Spam= new ArrayList<>();
 public String Version=getDescription().getVersion();
	static Main instance;

	/**
	 * Cached at construction; ChatSpam and onChat read it, and the wb reload reassigns it after
	 * reloadConfig.
	 */
	public FileConfiguration cg=getConfig();
	
	@Override
	public void onEnable() {
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		config();
		// Must be set before register(), because the wb and ChatSpam constructors read it through
		// getInstance.
		instance=this;
		blockedWords.addAll(fileConfig.getStringList("Liste"));
		Bukkit.getConsoleSender().sendMessage("§aWortBlocker wird geladen...");
		try {
			// Any exception thrown while registering is reported on the console instead of
			// aborting enable.
			register();
			
		}catch (Exception e) {
			Bukkit.getConsoleSender().sendMessage("§cBeim Laden von dem WortBlocker gab es ein Fehler!");
		}
		}
		
      //          Register
    public void register() {
    	 getCommand("chatclear").setExecutor(new cc());
          getCommand("wb").setExecutor(new wb());
          getCommand("remove").setExecutor(new remove());
    	 Bukkit.getPluginManager().registerEvents(new ChatSpam(), this);
          Bukkit.getPluginManager().registerEvents(this,this);
    }
    
 //				Hier wird die Nachricht bzw. Das Wort abgefangen
  @EventHandler
 public void onChat(AsyncPlayerChatEvent e) { 
     //				Variablen für die Nachricht wenn der Spieler ein Wort schreibt was in der Liste ist
     Player p = e.getPlayer();
     String message = e.getMessage();
     
     // Both texts are built before the bypass check, and %sayedword% becomes the whole message,
     // not the matched word.
     String Nachricht=ChatColor.translateAlternateColorCodes('&',  cg.getString("Prefix")+" "+cg.getString("Nachricht").replace("%sayedword%", e.getMessage()));
    
     
     String NotificationMessage=ChatColor.translateAlternateColorCodes('&', cg.getString("NotificationMessage").replace("%sayedword%", e.getMessage()).replace("%player%", p.getName()));
     
     
     
     if(e.getPlayer().hasPermission("wortblocker.bypass")) {
  	  return;
    }
    // Each listed word is checked as a substring, ignoring case, so the word hell also blocks
    // Hello. A message holding two listed words sends the warning and the notifications twice.
    for (final String word : blockedWords) {
        
      //				   Hier wird die Nachricht gelöscht
         if(message.toLowerCase().contains(word.toLowerCase())) { 
             e.setCancelled(true);
                 //			Hier wird die Nachricht an den Spieler geschickt auf dessen Seite 
                   p.sendMessage(Nachricht);
                   p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASS, 1, 1);
            }
         
         // Hier an alle mit der wortblocker.notify Permission die Nachricht + das Wort geschickt
         if(getConfig().getBoolean("Notify") && (message.toLowerCase().contains(word.toLowerCase()))) {

						// Every online player with wortblocker.notify gets the notice and a sound,
						// the sender included if they hold it.
						for (Player player : Bukkit.getOnlinePlayers()) {
							  if(player.hasPermission("wortblocker.notify")){ 
								  player.sendMessage(NotificationMessage);
								  player.playSound(player.getLocation(), Sound.BLOCK_NOTE_BASS, 1, 1);
							  }
							  }
						}
		}

		} 
    
    
    
     //      Config
    public void config() {
       
      String[] ConfigList= {"YourWord"};

       // addDefault with copyDefaults(true), followed by the save, writes only keys missing from
       // the file and keeps values already there. For example, an edited Prefix survives while a
       // deleted ChatSpamMessage is restored.
       fileConfig.addDefault("Liste",ConfigList);
       fileConfig.addDefault("Nachricht", "&cPlease dont swear in the chat! &7[&4%sayedword%&7]");
       
       fileConfig.addDefault("Prefix", "&eWortBlocker |");
       
       fileConfig.addDefault("ChatClear", "false");
       
       fileConfig.addDefault("ChatClearmessage", "&8[&3!&8] &7The Chat got cleared by &c%player%");
       
       fileConfig.addDefault("NoPerm", " &8[&3!&8] &cYou dont have permissions for this command!");
       
       fileConfig.addDefault("NotificationMessage", "&4[!] &7%player% wrote: &c%sayedword%");
       
       fileConfig.addDefault("Notify", "true");
           
       fileConfig.addDefault("ChatSpamMessage", "&cDont spam in chat!");
       
       fileConfig.addDefault("PlaySounds", "true");
       
       
       fileConfig.options().header(getDescription().getFullName());
       fileConfig.options().copyDefaults(true);  
       
       
       // Saving before loading puts the filled-in defaults on disk, and then the file is read back
       // into fileConfig.
       cfgsave();
       cfgload();
    }
      
      public void cfgload() {
    	  // Load failures are caught without any message, so an unreadable or malformed file goes
    	  // unreported.
    	  try {
              fileConfig.load(configFile);
	} catch (FileNotFoundException e) {
  
	} catch (IOException e) {

	} catch (InvalidConfigurationException e) {

	}
      }
      
      public void cfgsave() {
    	  // A failed save is caught too, and the caller gets no signal.
    	  try {
    		  
              fileConfig.save(configFile);
              
          } catch (IOException e) {
              
          }
      }
    public static Main getInstance() {
		// Returns null until onEnable has run.
		return instance;
    }
}
