// Stand-in for Bukkit's BukkitRunnable: 50 ms a tick.
package org.bukkit.scheduler;

import java.util.concurrent.TimeUnit;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    public void runTaskLater(JavaPlugin plugin, long delay) {
        // Runs off the main thread, unlike Bukkit.
        Bukkit.getScheduler().schedule(this, delay * 50, TimeUnit.MILLISECONDS);
    }
}
