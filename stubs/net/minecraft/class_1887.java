// Stand-in for Minecraft 1.21.5's Enchantment.
package net.minecraft;

public class class_1887 {
}
