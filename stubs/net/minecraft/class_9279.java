// Stand-in for Minecraft 1.21.5's NbtComponent.
package net.minecraft;

public class class_9279 {
    private final class_2487 nbt = new class_2487();

    public static class_9279 method_57456(class_2487 nbt) {
        class_9279 component = new class_9279();
        // Shallow copy here, unlike Minecraft's deep NBT copy.
        component.nbt.map.putAll(nbt.map);
        return component;
    }

    public class_2487 method_57461() {
        return method_57456(nbt).nbt;
    }

    @Override
    public String toString() {
        return nbt.toString();
    }
}
