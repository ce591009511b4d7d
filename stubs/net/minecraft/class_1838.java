// Stand-in for Minecraft 1.21.5's ItemUsageContext.
package net.minecraft;

public record class_1838(class_1657 player, class_3965 hit) {
    public class_1937 method_8045() { return player.method_37908(); }
    public class_1657 method_8036() { return player; }
    public class_2338 method_8037() { return hit.method_17777(); }
    public class_2350 method_8038() { return hit.method_17780(); }
}
