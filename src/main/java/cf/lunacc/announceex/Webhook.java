/*
 * Posts announcements to the Discord webhook whose URL comes from config, and echoes each one in
 * chat to online players who hold ae.notice. send posts an embed built from the
 * DiscordWebhookStyle templates and, when MessageAfterEmbed is true, schedules afterEmbed two
 * ticks later for a plain follow-up message. sendText posts the description template as plain
 * message content with no embed. The <sender>, <title> and <description> placeholders are filled
 * by string replacement.
 */
package cf.lunacc.announceex;

import com.mrpowergamerbr.temmiewebhook.DiscordEmbed;
import com.mrpowergamerbr.temmiewebhook.DiscordMessage;
import com.mrpowergamerbr.temmiewebhook.TemmieWebhook;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class Webhook {
	
	/**
	 * Read once, when the class is first used, so later changes to DiscordWebhook in config do not
	 * reach this field; the plugin must already be enabled by then.
	 */
	private static final String DiscordWebhook = (String) AnnounceEx.getInstance().getConfig().get("DiscordWebhook");
	
	public static void send(String Title, String Description, Player sender) {
		FileConfiguration config = AnnounceEx.getInstance().getConfig();
		
		TemmieWebhook temmie = new TemmieWebhook(DiscordWebhook);
		
		// "/a" stands for a space in titles and "/n" for a line break in descriptions, so
		// "Big/aNews" becomes "Big News"; both strings then pass through Replace.rep before going
		// to Discord.
		String Title2 = Title.replace("/a", " ");
		String Description2 = Description.replace("/n", "\n"); 
		
		Title2 = Replace.rep(Title2);
		Description2 = Replace.rep(Description2);
		DiscordEmbed de = new DiscordEmbed(
				config.getString("DiscordWebhookStyle.Title").replace("<title>", Title2), 
				config.getString("DiscordWebhookStyle.Description")
					.replace("<sender>", sender.getName())
					.replace("<description>", Description2));
		DiscordMessage dm = new DiscordMessage(
				config.getString("DiscordWebhookStyle.Username")
					.replace("<sender>", sender.getName()), 
					"", 
					config.getString("DiscordWebhookStyle.IconURL")
					.replace("<sender>", sender.getName()));
		dm.getEmbeds().add(de);
		temmie.sendMessage(dm);
		
		// The chat notice uses the raw Title and Description with only the /a and /n
		// substitutions, not the Replace.rep output, and & colour codes are translated across the
		// whole result.
		for (Player player1 : Bukkit.getOnlinePlayers()) {
			if(player1.hasPermission("ae.notice")) {
				player1.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("Messages.AmeNotice")
						.replace("/n", "\n")
						.replace("<Title>", Title.replace("/a", " "))
						.replace("<Description>", Description.replace("/n", "\n"))));		
			}
		}
		
		if(config.getBoolean("MessageAfterEmbed")) {
			new BukkitRunnable() {
				@Override
				public void run() {
					
					// Runs two ticks later on the server thread, after send has already returned.
					afterEmbed(sender);
					
				}
			}.runTaskLater(AnnounceEx.getInstance(), 2L);
		}

	}
	
	public static void sendText(String Title, String Description, Player sender) {
		FileConfiguration config = AnnounceEx.getInstance().getConfig();
		
		TemmieWebhook temmie = new TemmieWebhook(DiscordWebhook);
		
		String Title2 = Title.replace("/a", " ");
		String Description2 = Description.replace("/n", "\n"); 
		
		Title2 = Replace.rep(Title2);
		Description2 = Replace.rep(Description2);
		// Here the description template becomes the message content, so sendText never uses
		// DiscordWebhookStyle.Title or the after-embed message.
		DiscordMessage dm = new DiscordMessage(
				config.getString("DiscordWebhookStyle.Username")
					.replace("<sender>", sender.getName()),
				config.getString("DiscordWebhookStyle.Description")
					.replace("<sender>", sender.getName())
					.replace("<description>", Description2),
					config.getString("DiscordWebhookStyle.IconURL")
					.replace("<sender>", sender.getName()));
		temmie.sendMessage(dm);
		
		for (Player player1 : Bukkit.getOnlinePlayers()) {
			if(player1.hasPermission("ae.notice")) {
				player1.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("Messages.AmeNotice")
						.replace("/n", "\n")
						.replace("<Title>", Title.replace("/a", " "))
						.replace("<Description>", Description.replace("/n", "\n"))));		
			}
		}
	}
	
	public static void afterEmbed(Player sender) {
		FileConfiguration config = AnnounceEx.getInstance().getConfig();
		TemmieWebhook temmie = new TemmieWebhook(DiscordWebhook);
		DiscordMessage dm = new DiscordMessage(
				config.getString("DiscordWebhookStyle.Username")
				.replace("<sender>", sender.getName()),
				config.getString("DiscordWebhookStyle.AfterEmbed")
					.replace("<sender>", sender.getName())
					.replace("/n", "\n"),
				config.getString("DiscordWebhookStyle.IconURL")
					.replace("<sender>", sender.getName()));
		temmie.sendMessage(dm);
	}
	
}
