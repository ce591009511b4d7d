// Stand-in for Minecraft 1.21.5's Entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final UUID uuid = UUID.randomUUID();
    private final class_1299 type;
    private final class_1937 world;
    public double x, y, z;
    public boolean sneaking;
    public class_2350 facing = class_2350.NORTH;

    public class_1297(class_1299 type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public UUID method_5667() { return uuid; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public float method_17682() { return type.height(); }
    public class_1299 method_5864() { return type; }
    public class_1937 method_37908() { return world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public int method_31477() { return (int) Math.floor(x); }
    public int method_31478() { return (int) Math.floor(y); }
    public int method_31479() { return (int) Math.floor(z); }
    public class_2338 method_24515() { return new class_2338(method_31477(), method_31478(), method_31479()); }
    public boolean method_5715() { return sneaking; }

    public void method_31472() {
        world.entities.remove(this);
        System.out.println("the " + type.name() + " is removed");
    }

    public void method_5859(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        System.out.println("the " + type.name() + " is teleported to " + x + " " + y + " " + z);
    }

    /**
     * Unlike Minecraft's raycast, this steps one whole block at a time along the facing direction
     * from about eye height. It ignores tickDelta and includeFluids, and a miss carries no
     * position.
     */
    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        class_2338 pos = new class_2338(method_31477(), (int) Math.floor(y + 0.9 * type.height()), method_31479());
        for (int i = 0; i < maxDistance; i++) {
            pos = pos.method_10093(facing);
            if (!world.method_8320(pos).method_26215()) return new class_3965(pos, facing.method_10153());
        }
        return new class_239(class_239.class_240.field_1333);
    }
}
