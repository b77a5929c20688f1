/*
 * Runs the announce command for players only: after checking for send or text plus at least three
 * words, it joins the words from the third on into the description, posts the announce through
 * Webhook as an embed or as plain content, and records it in Updates.UpdatesBox.
 */
package cf.lunacc.announceex;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /ae and /ame: "send" posts an embed, "text" plain content, with a one-word title and a description.
 */
public class Command implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, org.bukkit.command.Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + "Only players can send announces.");
            return true;
        }
        if (args.length < 3 || !(args[0].equals("send") || args[0].equals("text"))) {
            sender.sendMessage(ChatColor.RED + "Usage: /" + label + " <send|text> <title> <description...>");
            return true;
        }
        Player player = (Player) sender;
        // For "text Kept two/nwords", the title is "Kept" and the description is "two/nwords".
        String description = String.join(" ", Arrays.copyOfRange(args, 2, args.length));
        if (args[0].equals("send")) {
            Webhook.send(args[1], description, player);
        } else {
            Webhook.sendText(args[1], description, player);
        }
        // Array keys hash by identity, so a repeated announce adds a new entry.
        Updates.UpdatesBox.put(new String[] {args[1], description}, player.getItemInHand().getType());
        sender.sendMessage(ChatColor.GREEN + "Announce sent.");
        return true;
    }
}
