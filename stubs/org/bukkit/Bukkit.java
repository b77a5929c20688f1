// Stand-in for the Bukkit server: its static API, and main, which hosts the plug-in for one player.
package org.bukkit;

import java.io.*;
import java.util.*;
import java.util.concurrent.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
    private static final PluginManager pluginManager = new PluginManager();
    private static final CommandSender console = new CommandSender("CONSOLE");
    private static final List<Player> players = new ArrayList<>();
    private static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    public static CommandSender getConsoleSender() { return console; }

    public static PluginManager getPluginManager() { return pluginManager; }

    /**
     * Returns a list that callers can add to; Bukkit's online-player collection is read-only.
     */
    public static List<Player> getOnlinePlayers() { return players; }

    /**
     * Returns an executor service, where Bukkit returns its own scheduler type.
     */
    public static ScheduledExecutorService getScheduler() { return scheduler; }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = pluginManager.loadPlugin(new File("plugins"));
        pluginManager.enablePlugin(plugin);
        Player player = new Player(args[0], Material.valueOf(args[1]), Arrays.copyOfRange(args, 2, args.length));
        players.add(player);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null; ) {
            String[] words = line.trim().replaceFirst("^/", "").split(" +");
            PluginCommand command = plugin.getCommand(words[0]);
            if (command == null) console.sendMessage("Unknown command: " + line);
            else command.execute(player, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
        scheduler.shutdown();
        scheduler.awaitTermination(1, TimeUnit.MINUTES);
        pluginManager.disablePlugin(plugin);
    }
}
