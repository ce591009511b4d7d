// Stand-in for Minecraft 1.21.5's ServerWorld.
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218() {
        super(false);
    }

    /**
     * Returns count; Minecraft returns how many players received them.
     */
    public int method_65096(class_2394 particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        System.out.println("particles " + particle + " x" + count + " at " + x + " " + y + " " + z);
        return count;
    }
}
