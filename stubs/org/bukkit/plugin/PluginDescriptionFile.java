// Stand-in for the Bukkit API: plugin.yml.
package org.bukkit.plugin;

import java.util.Map;

public class PluginDescriptionFile {
	private final Map<String, Object> yml;

	/**
	 * Absent name, version or main read as "null"; Bukkit rejects such a file.
	 */
	public PluginDescriptionFile(java.io.InputStream in) { yml = new org.yaml.snakeyaml.Yaml().load(in); }
	public String getName() { return "" + yml.get("name"); }
	public String getVersion() { return "" + yml.get("version"); }
	public String getMain() { return "" + yml.get("main"); }
	public String getFullName() { return getName() + " v" + getVersion(); }
	@SuppressWarnings("unchecked")
	public Map<String, Map<String, Object>> getCommands() { return (Map<String, Map<String, Object>>) yml.get("commands"); }
}
