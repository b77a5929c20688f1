/*
 * Runs the plug-in end to end on the stub server. A local HTTP server collects the webhook request
 * bodies, config.yml points at that server, and standard output is captured because stub senders
 * print their chat there. All tests share one plug-in, its data folder and the post queue.
 */
package cf.lunacc.announceex;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.List;
import java.util.concurrent.*;

import com.sun.net.httpserver.HttpServer;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class AnnounceExTest {
    /**
     * Request bodies in order of arrival; polling with a timeout turns a missing post into a
     * failure instead of a hang.
     */
    static final BlockingQueue<String> posts = new LinkedBlockingQueue<>();
    static final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * Steve holds paper and has ae.notice; Alex, added without it, must get no in-game notice.
     */
    static final Player steve = new Player("Steve", Material.PAPER, "ae.notice");
    static String started;
    static Path folder;
    static JavaPlugin plugin;

    @BeforeAll
    static void start(@TempDir File plugins) throws Exception {
        // Port 0 takes any free port, which is read back for config.yml.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            posts.add(new String(exchange.getRequestBody().readAllBytes()));
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        folder = Files.createDirectory(plugins.toPath().resolve("AnnounceEx"));
        // Only two keys are written, so the rest must come from Config's defaults.
        Files.writeString(folder.resolve("config.yml"), "DiscordWebhook: http://127.0.0.1:" + server.getAddress().getPort() + "\nMessageAfterEmbed: true");
        // OLD names no Material, yet "c:d" must still be counted and saved back.
        Files.writeString(folder.resolve("announces.json"), "{\"a:b\":\"STONE\",\"c:d\":\"OLD\"}");
        System.setOut(new PrintStream(out, true));
        plugin = Bukkit.getPluginManager().loadPlugin(plugins);
        Bukkit.getPluginManager().enablePlugin(plugin);
        Bukkit.getOnlinePlayers().addAll(List.of(steve, new Player("Alex", Material.STONE)));
        started = out.toString();
    }

    /**
     * Clears captured output, runs the command with space-split words, and returns what was
     * printed.
     */
    static String run(CommandSender sender, String label, String line) {
        out.reset();
        plugin.getCommand(label).execute(sender, label, line.split(" "));
        return out.toString();
    }

    @Test
    void startLoadsAnnouncesAndCompletesConfig() throws Exception {
        assertTrue(started.contains("Loaded! Announces: 2"), started);
        String config = Files.readString(folder.resolve("config.yml"));
        for (String key : "DiscordWebhook:.http://127.0.0.1:\\d+ Title Description Username IconURL AfterEmbed AmeNotice".split(" ")) {
            assertTrue(config.matches("(?s).*" + key + ".*"), config);
        }
    }

    @Test
    void sendPostsEmbedNotifiesAndFollowsUp() throws Exception {
        // The embed must read "Big News" and "Hi", newline, "all", with &a dropped, while the
        // in-game notice keeps &a as a colour.
        String said = run(steve, "ae", "send Big/aNews &aHi/nall");
        String embed = posts.poll(5, SECONDS);
        assertTrue(embed.contains("\"username\":\"Steve\"") && embed.contains("{\"title\":\"Big News\",\"description\":\"Hi\\nall\"}"), embed);
        assertTrue(said.contains("[Steve] \u00a76\u00a7lBig News\n\u00a7f\u00a7aHi\nall") && !said.contains("[Alex]"), said);
        // MessageAfterEmbed is true, so a second post carries the AfterEmbed text with <sender>
        // filled in.
        assertTrue(posts.poll(5, SECONDS).contains("\"content\":\"Announced by Steve\""));
    }

    @Test
    void bothCommandsRefuseConsoleAndTooFewWords() throws Exception {
        assertTrue(run(Bukkit.getConsoleSender(), "ame", "send Title words").contains("Only players"));
        assertTrue(run(steve, "ae", "send Title").contains("Usage: /ae"));
        // Neither refusal may post anything within one second.
        assertNull(posts.poll(1, SECONDS));
    }

    @Test
    void textPostsPlainContentAndDisableKeepsEachAnnounce() throws Exception {
        run(steve, "ame", "text Kept two/nwords");
        assertTrue(posts.poll(5, SECONDS).matches(".*\"content\":\"two\\\\nwords\".*\"embeds\":\\[]}"));
        // Disabling writes announces.json, keeping the old entries and adding this one as
        // title:description with the held item.
        Bukkit.getPluginManager().disablePlugin(plugin);
        String json = Files.readString(folder.resolve("announces.json"));
        assertTrue(json.contains("\"c:d\"") && json.contains("\"Kept:two/nwords\" : \"PAPER\""), json);
    }
}
