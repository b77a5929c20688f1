// Stand-in for TemmieWebhook's DiscordMessage.
package com.mrpowergamerbr.temmiewebhook;

import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.annotation.JsonProperty;

public record DiscordMessage(String username, String content, @JsonProperty("avatar_url") String avatarUrl, List<DiscordEmbed> embeds) {
    public DiscordMessage(String username, String content, String avatarUrl) {
        this(username, content, avatarUrl, new ArrayList<>());
    }

    public List<DiscordEmbed> getEmbeds() { return embeds; }
}
