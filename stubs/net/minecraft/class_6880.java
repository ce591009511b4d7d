// Stand-in for Minecraft 1.21.5's RegistryEntry.
package net.minecraft;

public record class_6880<T>(class_2960 id, T value) {
    @Override
    public String toString() {
        return id.toString();
    }
}
