// Stand-in for Bukkit's JavaPlugin: its data is in plugins/<name>.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
    // Set before the plug-in is constructed, for its field initializers.
    private static PluginDescriptionFile loading;
    private static File loadingFolder;

    private final PluginDescriptionFile description = loading;
    private final File dataFolder = loadingFolder;
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private FileConfiguration config;

    public static JavaPlugin load(File pluginsFolder) throws ReflectiveOperationException {
        loading = new PluginDescriptionFile(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        loadingFolder = new File(pluginsFolder, loading.getName());
        return (JavaPlugin) Class.forName(loading.getMain()).getDeclaredConstructor().newInstance();
    }

    /**
     * Reads only config.yml in the data folder; Bukkit also sets defaults from the jar's
     * config.yml.
     */
    public FileConfiguration getConfig() {
        if (config == null) config = new FileConfiguration(new File(dataFolder, "config.yml"));
        return config;
    }

    public void saveConfig() { getConfig().save(); }

    public File getDataFolder() { return dataFolder; }

    public PluginDescriptionFile getDescription() { return description; }

    public PluginCommand getCommand(String name) {
        return description.getCommands().contains(name) ? commands.computeIfAbsent(name, key -> new PluginCommand()) : null;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
