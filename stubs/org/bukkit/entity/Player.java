// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {
    private final ItemStack itemInHand;

    public Player(String name, Material inHand, String... permissions) {
        super(name, permissions);
        itemInHand = new ItemStack(inHand);
    }

    /**
     * The held item never changes, unlike in Bukkit.
     */
    public ItemStack getItemInHand() { return itemInHand; }
}
