// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final Map<String, JavaPlugin> plugins = new HashMap<>();

    public JavaPlugin loadPlugin(File pluginsFolder) throws ReflectiveOperationException {
        JavaPlugin plugin = JavaPlugin.load(pluginsFolder);
        plugins.put(plugin.getDescription().getName(), plugin);
        return plugin;
    }

    public void enablePlugin(JavaPlugin plugin) { plugin.onEnable(); }

    /**
     * Only calls onDisable; unlike Bukkit, the plug-in still counts as enabled afterwards.
     */
    public void disablePlugin(JavaPlugin plugin) { plugin.onDisable(); }

    // This host enables each plug-in that it loads.
    public boolean isPluginEnabled(String name) { return plugins.containsKey(name); }

    public JavaPlugin getPlugin(String name) { return plugins.get(name); }

    // This server fires no events.
    public void registerEvents(Listener listener, JavaPlugin plugin) {
    }
}
