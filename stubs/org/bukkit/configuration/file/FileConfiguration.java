// Stand-in for the Bukkit API: top-level YAML keys, with defaults; it is its own options().
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.*;
import org.yaml.snakeyaml.error.YAMLException;

public abstract class FileConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();
	private String header;
	private boolean copyDefaults;

	private Object get(String path) { return values.containsKey(path) ? values.get(path) : defaults.get(path); }
	public String getString(String path) { return get(path) == null ? null : get(path).toString(); }
	public void addDefault(String path, Object value) { defaults.put(path, value); }
	public FileConfiguration options() { return this; }
	public void header(String header) { this.header = header; }
	public void copyDefaults(boolean copyDefaults) { this.copyDefaults = copyDefaults; }

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		if (get(path) instanceof List) for (Object o : (List<?>) get(path)) list.add("" + o);
		return list;
	}

	public boolean getBoolean(String path) {
		Object value = values.get(path);
		return value instanceof Boolean ? (Boolean) value : Boolean.TRUE.equals(defaults.get(path));
	}

	public void save(File file) throws IOException {
		Map<String, Object> out = new LinkedHashMap<>();
		if (copyDefaults) out.putAll(defaults);
		out.putAll(values);
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		// A header of several lines gets "# " only before its first line, while Bukkit prefixes
		// every line.
		String text = (header == null ? "" : "# " + header + "\n") + new Yaml(options).dump(out);
		Files.write(file.toPath(), text.getBytes("UTF-8"));
	}

	public void load(File file) throws IOException, InvalidConfigurationException {
		try (InputStream in = new FileInputStream(file)) {
			Map<?, ?> map = (Map<?, ?>) new Yaml().load(in);
			values.clear();
			if (map != null) map.forEach((k, v) -> values.put("" + k, v));
		} catch (YAMLException | ClassCastException e) {
			throw new InvalidConfigurationException(e);
		}
	}
}
