// Stand-in for Bukkit's FileConfiguration: YAML by SnakeYAML, "A.B" paths into sections.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final File file;
    private final Map<String, Object> values = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();
    private boolean copyDefaults;

    public FileConfiguration(File file) {
        this.file = file;
        try {
            Map<String, Object> loaded = file.exists() ? new Yaml().load(Files.readString(file.toPath())) : null;
            if (loaded != null) values.putAll(loaded);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public Object get(String path) {
        Object value = values;
        for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        return value != null ? value : defaults.get(path);
    }

    public String getString(String path) { return Objects.toString(get(path), null); }

    /**
     * A value that is set but not boolean gives false here; Bukkit falls back to the default.
     */
    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

    public void addDefault(String path, Object value) { defaults.put(path, value); }

    /**
     * Returns this configuration itself, where Bukkit returns a separate options object.
     */
    public FileConfiguration options() { return this; }

    public FileConfiguration copyDefaults(boolean copyDefaults) {
        this.copyDefaults = copyDefaults;
        return this;
    }

    @SuppressWarnings("unchecked")
    public void save() {
        if (copyDefaults) defaults.forEach((path, value) -> {
            Map<String, Object> section = values;
            String[] keys = path.split("\\.");
            for (int i = 0; i < keys.length - 1; i++) {
                section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
            }
            section.putIfAbsent(keys[keys.length - 1], value);
        });
        try {
            file.getParentFile().mkdirs();
            Files.writeString(file.toPath(), new Yaml().dump(values));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
