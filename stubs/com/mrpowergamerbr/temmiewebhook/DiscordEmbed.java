// Stand-in for TemmieWebhook's DiscordEmbed.
package com.mrpowergamerbr.temmiewebhook;

public record DiscordEmbed(String title, String description) {
}
