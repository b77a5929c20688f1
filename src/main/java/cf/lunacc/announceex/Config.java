/*
 * Registers one default for each setting the plug-in reads, from the webhook address to the
 * in-game notice format; the angle-bracket placeholders and /n in these defaults are filled in
 * when an announce is sent.
 */
package cf.lunacc.announceex;

import org.bukkit.configuration.file.FileConfiguration;

public class Config {

    /**
     * Adds a default for every key the plugin reads, keeping what config.yml holds, and saves it.
     */
    public static void add() {
        FileConfiguration config = AnnounceEx.getInstance().getConfig();
        config.addDefault("DiscordWebhook", "");
        config.addDefault("MessageAfterEmbed", false);
        config.addDefault("DiscordWebhookStyle.Title", "<title>");
        config.addDefault("DiscordWebhookStyle.Description", "<description>");
        config.addDefault("DiscordWebhookStyle.Username", "<sender>");
        config.addDefault("DiscordWebhookStyle.IconURL", "https://minotar.net/avatar/<sender>");
        config.addDefault("DiscordWebhookStyle.AfterEmbed", "Announced by <sender>");
        config.addDefault("Messages.AmeNotice", "&6&l<Title>/n&f<Description>");
        // Without this, the save below would keep only the keys already in config.yml.
        config.options().copyDefaults(true);
        AnnounceEx.getInstance().saveConfig();
    }
}
