// Stand-in for Minecraft 1.21.5's ParticleTypes.
package net.minecraft;

public class class_2398 {
    public static final class_2394 field_11217 = new class_2394("minecraft:block");
    public static final class_2394 field_11206 = new class_2394("minecraft:falling_dust");
    public static final class_2394 field_11214 = new class_2394("minecraft:portal");
    public static final class_2394 field_11215 = new class_2394("minecraft:enchant");
}
