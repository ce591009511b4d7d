// Stand-in for Minecraft 1.21.5's BlockStateParticleEffect.
package net.minecraft;

public class class_2388 extends class_2394 {
    public class_2388(class_2394 type, class_2680 state) {
        super(type + "[" + state + "]");
    }
}
