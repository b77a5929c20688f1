// Stand-in for Bukkit's PluginDescriptionFile, read from plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
    private final Map<String, Object> yaml;

    public PluginDescriptionFile(InputStream stream) { yaml = new Yaml().load(stream); }

    public String getName() { return (String) yaml.get("name"); }

    public String getVersion() { return String.valueOf(yaml.get("version")); }

    public String getMain() { return (String) yaml.get("main"); }

    /**
     * With no commands section this throws; Bukkit gives an empty map.
     */
    @SuppressWarnings("unchecked")
    public Set<String> getCommands() { return ((Map<String, Object>) yaml.get("commands")).keySet(); }
}
