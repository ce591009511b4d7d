// Stand-in for Minecraft 1.21.5's Text.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_2561(String text, boolean translatable) {
    public static final Map<String, String> LANG = new HashMap<>();

    public static class_2561 method_43470(String text) { return new class_2561(text, false); }
    public static class_2561 method_43471(String key) { return new class_2561(key, true); }
    /**
     * Formatting is ignored here. Minecraft returns a styled copy.
     */
    public class_2561 method_27692(class_124 formatting) { return this; }
    public class_2561 method_27695(class_124... formattings) { return this; }

    public String getString() {
        return translatable ? LANG.getOrDefault(text, text) : text;
    }
}
