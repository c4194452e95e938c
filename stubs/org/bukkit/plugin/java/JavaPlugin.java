// Stand-in for the Bukkit API: getConfig reads config.yml once (again after reloadConfig), with the jar's config.yml as defaults.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements CommandExecutor {
	private final PluginDescriptionFile description = Bukkit.getServer().description;
	private final File dataFolder = new File("plugins", description.getName());
	private final File configFile = new File(dataFolder, "config.yml");
	private FileConfiguration config;

	public File getDataFolder() { return dataFolder; }
	public PluginDescriptionFile getDescription() { return description; }
	public PluginCommand getCommand(String name) { return Bukkit.getServer().getPluginCommand(name); }
	public void onEnable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

	public FileConfiguration getConfig() {
		if (config == null) {
			config = YamlConfiguration.loadConfiguration(configFile);
			Map<String, Object> defaults = new org.yaml.snakeyaml.Yaml().load(getClass().getResourceAsStream("/config.yml"));
			defaults.forEach(config::addDefault);
		}
		return config;
	}

	public void reloadConfig() { config = null; }

	public void saveDefaultConfig() {
		dataFolder.mkdirs();
		if (!configFile.exists()) try {
			Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
		} catch (IOException e) {
			// Bukkit logs a failed copy instead of throwing.
			throw new UncheckedIOException(e);
		}
	}
}
