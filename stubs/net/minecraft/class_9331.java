// Stand-in for Minecraft 1.21.5's ComponentType.
package net.minecraft;

public class class_9331<T> {
}
