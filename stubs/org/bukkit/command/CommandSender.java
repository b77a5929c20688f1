// Stand-in for Bukkit's CommandSender: messages go to standard output.
package org.bukkit.command;

import java.util.Set;

public class CommandSender {
    private final String name;
    private final Set<String> permissions;

    public CommandSender(String name, String... permissions) {
        this.name = name;
        this.permissions = Set.of(permissions);
    }

    public String getName() { return name; }

    public boolean hasPermission(String permission) { return permissions.contains(permission); }

    /**
     * Prints to standard output, not to chat as Bukkit does.
     */
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
