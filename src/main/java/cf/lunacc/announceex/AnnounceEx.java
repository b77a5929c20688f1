/*
 * Bootstraps the plugin: on enable it records the running instance, runs Config.add, loads saved
 * announces from disk, prints a startup banner with the configured webhook and version, and wires
 * the ae and ame commands and the Updates listener. On disable it saves the announces back to
 * disk. AnnouncesFile and Webhook reach the data folder and configuration through the static
 * instance, so it must be set before either is touched.
 */
package cf.lunacc.announceex;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public final class AnnounceEx extends JavaPlugin {

    /**
     * Captured when the plugin object is constructed; it is used here only to print the webhook
     * value in the banner.
     */
    private final FileConfiguration config = getConfig();
    private static AnnounceEx instance;

    @Override
    public void onEnable() {
        // Set first because Readv2, and anything else that calls getInstance, would otherwise get
        // null.
        instance = this;
        Config.add();
        System.out.println("[AnnounceEx] Loading data...");
        AnnouncesFile.Readv2();
        System.out.println("[AnnounceEx] Loaded! Announces: " + Updates.UpdatesBox.size());
        Bukkit.getConsoleSender().sendMessage(ChatColor.GRAY + "\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "    ___                                            ______    ");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "   /   |  ____  ____  ____  __  ______  ________  / ____/  __");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "  / /| | / __ \\/ __ \\/ __ \\/ / / / __ \\/ ___/ _ \\/ __/ | |/_/");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + " / ___ |/ / / / / / / /_/ / /_/ / / / / /__/  __/ /____>  <  ");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "/_/  |_/_/ /_/_/ /_/\\____/\\__,_/_/ /_/\\___/\\___/_____/_/|_|  ");
        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "Webhook >> " + ChatColor.DARK_GREEN + config.get("DiscordWebhook"));
        // This only changes the banner's closing line, and AdvancedEnchantments is checked once,
        // when this plugin is enabled.
        if(Bukkit.getPluginManager().isPluginEnabled("AdvancedEnchantments")){
            Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "v" + Bukkit.getPluginManager().getPlugin("AnnounceEx").getDescription().getVersion() + ChatColor.RED + " | 'AdvancedEnchantments' is present, so there will be command conflicts.");
        }else{
            Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "v" + Bukkit.getPluginManager().getPlugin("AnnounceEx").getDescription().getVersion() + ChatColor.GREEN + " | 'AdvancedEnchantments' is not present, so there will be no command conflicts.");
        }
        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GRAY + "\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500");
        // getCommand finds only commands declared in the plugin description, so both names need an
        // entry there; each name gets its own Command executor.
        getCommand("ae").setExecutor(new Command());
        getCommand("ame").setExecutor(new Command());
        Bukkit.getPluginManager().registerEvents(new Updates(), this);
    }

    @Override
    public void onDisable() {
        // Saves the in-memory announces so the next Readv2 at enable can restore them.
        AnnouncesFile.Writev2();
    }

    public static AnnounceEx getInstance() {
        return instance;
    }
}
