// Stand-in for Minecraft 1.21.5's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
    public class_1657(class_1937 world) {
        super(new class_1299("player", 1.8f), world);
    }

    /**
     * Prints to stdout; Minecraft shows the text in game.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println((overlay ? "action bar: " : "chat: ") + message.getString());
    }
}
