// Stand-in for Minecraft 1.21.5's ParticleEffect.
package net.minecraft;

public class class_2394 {
    private final String name;

    public class_2394(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
