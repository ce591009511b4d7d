// Stand-in for Minecraft 1.21.5's Registries.
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_1792> field_41178 = new class_2378<>(class_2960.method_60654("air"));
    public static final class_2378<class_2248> field_41175 = new class_2378<>(class_2960.method_60654("air"));
}
