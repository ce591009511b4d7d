// Stand-in for Minecraft 1.21.5's DrawContext.
package net.minecraft;

public class class_332 {
    /**
     * Only prints; draws nothing, unlike Minecraft.
     */
    public void method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
        System.out.printf("hud: \"%s\" at %d,%d colour 0x%06X%s%n", text, x, y, color, shadow ? " with shadow" : "");
    }
}
