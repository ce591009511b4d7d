// Stand-in for Minecraft 1.21.5's DynamicRegistryManager.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class class_5455 {
    private final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();

    public class_5455() {
        class_2378<class_1887> enchantments = new class_2378<>(null);
        for (String id : List.of("sharpness", "smite", "looting", "fire_aspect", "knockback", "unbreaking", "mending")) {
            class_2378.method_10230(enchantments, class_2960.method_60654(id), new class_1887());
        }
        registries.put(class_7924.field_41265, enchantments);
    }

    @SuppressWarnings("unchecked")
    public <T> class_2378<T> method_30530(class_5321<? extends class_2378<? extends T>> key) {
        // A missing registry throws NullPointerException here, unlike Minecraft, which throws
        // IllegalStateException.
        return (class_2378<T>) Objects.requireNonNull(registries.get(key), "missing registry " + key);
    }
}
