package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for the game server's configuration: top-level keys, saved as YAML by SnakeYAML. */
public abstract class FileConfiguration {
	protected final Map<String, Object> values = new LinkedHashMap<>();

	public void set(String path, Object value) {
		// Unlike Bukkit, a dotted path is stored as one key, not as nested sections.
		values.put(path, value);
	}

	public int getInt(String path) {
		return values.get(path) instanceof Number ? ((Number) values.get(path)).intValue() : 0;
	}

	public String getString(String path) {
		return values.get(path) == null ? null : values.get(path).toString();
	}

	public void save(File file) throws IOException {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Files.writeString(file.toPath(), new Yaml(options).dump(values));
	}
}
