// Stand-in for Bukkit's Material: a few kinds.
package org.bukkit;

public enum Material {
    AIR, STONE, PAPER, BOOK, DIAMOND;

    public static Material getMaterial(String name) {
        for (Material material : values()) if (material.name().equals(name)) return material;
        return null;
    }
}
