// Stand-in for Minecraft 1.21.5's Block.
package net.minecraft;

public class class_2248 {
    final boolean opaque;
    private final class_2680 defaultState = new class_2680(this);

    public class_2248(boolean opaque) {
        this.opaque = opaque;
    }

    public class_2680 method_9564() {
        return defaultState;
    }
}
