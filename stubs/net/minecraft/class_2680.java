// Stand-in for Minecraft 1.21.5's BlockState.
package net.minecraft;

public record class_2680(class_2248 block) {
    public class_2248 method_26204() { return block; }
    /**
     * Minecraft also treats cave and void air as air.
     */
    public boolean method_26215() { return block == class_2246.field_10124; }
    public boolean method_26225() { return block.opaque; }
    public boolean method_27852(class_2248 block) { return this.block == block; }

    @Override
    public String toString() {
        return class_7923.field_41175.method_10221(block).toString();
    }
}
