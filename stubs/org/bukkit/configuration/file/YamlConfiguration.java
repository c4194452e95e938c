// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(java.io.File file) {
		YamlConfiguration config = new YamlConfiguration();
		// Bukkit logs failures; this doesn't.
		try {
			config.load(file);
		} catch (Exception e) {
		}
		return config;
	}
}
