// Stand-in for Minecraft 1.21.5's Window.
package net.minecraft;

public class class_1041 {
    public int scaledHeight = 720;

    public int method_4502() {
        return scaledHeight;
    }
}
