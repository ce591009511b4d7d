// Stand-in for Minecraft 1.21.5's ItemStack.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null);
    private final class_1792 item;
    private final Map<class_9331<?>, Object> components = new HashMap<>();
    public final Map<class_6880<class_1887>, Integer> enchantments = new LinkedHashMap<>();

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public class_1792 method_7909() { return item; }
    public boolean method_7960() { return item == null; }
    public boolean method_31574(class_1792 item) { return this.item == item; }

    /**
     * Sees only components set on this stack. Minecraft also falls back to the item's default
     * components.
     */
    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<T> type) {
        return (T) components.get(type);
    }

    public <T> void method_57379(class_9331<T> type, T value) {
        components.put(type, value);
    }

    public void method_7978(class_6880<class_1887> enchantment, int level) {
        enchantments.merge(enchantment, level, Math::max);
    }
}
