// Stand-in for Minecraft 1.21.5's RenderTickCounter.
package net.minecraft;

public class class_9779 {
}
