// Stand-in for TemmieWebhook: posts a DiscordMessage as JSON to the webhook's address.
package com.mrpowergamerbr.temmiewebhook;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import com.fasterxml.jackson.databind.ObjectMapper;

public class TemmieWebhook {
    private final String url;

    public TemmieWebhook(String url) { this.url = url; }

    public void sendMessage(DiscordMessage message) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setDoOutput(true);
            new ObjectMapper().writeValue(connection.getOutputStream(), message);
            connection.getResponseCode();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
