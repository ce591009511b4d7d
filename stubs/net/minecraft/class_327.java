// Stand-in for Minecraft 1.21.5's TextRenderer.
package net.minecraft;

public class class_327 {
}
