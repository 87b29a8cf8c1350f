// Stand-in for the server API: the materials that the plug-in hands out.
package org.bukkit;

public enum Material {
    DIAMOND, IRON_INGOT, OBSIDIAN, PISTON_BASE, TORCH
}
