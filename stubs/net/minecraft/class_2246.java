// Stand-in for Minecraft 1.21.5's Blocks.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = register("air", false);
    public static final class_2248 field_9987 = register("bedrock", true);
    public static final class_2248 field_10499 = register("barrier", false);
    public static final class_2248 field_10398 = register("end_portal", false);
    public static final class_2248 field_10027 = register("end_portal_frame", true);
    public static final class_2248 field_10316 = register("nether_portal", false);
    public static final class_2248 field_10113 = register("brown_wool", true);
    public static final class_2248 field_10360 = register("smooth_stone", true);
    public static final class_2248 field_10340 = register("stone", true);

    /**
     * Block properties shrink to one opaque flag; Minecraft builds blocks from full settings.
     */
    private static class_2248 register(String id, boolean opaque) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60654(id), new class_2248(opaque));
    }
}
