// Stand-in for Minecraft 1.21.5's EntityType.
package net.minecraft;

public record class_1299(String name, float height) {
    public String method_35050() {
        return name;
    }
}
