// Stand-in for Minecraft 1.21.5's SoundEvents.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14789 = of("entity.llama.spit");
    public static final class_3414 field_14792 = of("entity.wither.spawn");
    public static final class_3414 field_14879 = of("entity.enderman.teleport");
    public static final class_3414 field_15095 = of("entity.slime.squish");
    public static final class_3414 field_19149 = of("entity.player.burp");
    public static final class_6880<class_3414> field_20614 = new class_6880<>(class_2960.method_60654("entity.generic.eat"), of("entity.generic.eat"));
    public static final class_3414 field_23673 = of("entity.zoglin.angry");
    public static final class_3414 field_38830 = of("entity.warden.sonic_boom");
    public static final class_3414 field_40080 = of("entity.camel.stand");

    private static class_3414 of(String id) {
        return new class_3414(class_2960.method_60654(id));
    }
}
