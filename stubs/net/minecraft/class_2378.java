// Stand-in for Minecraft 1.21.5's Registry.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class class_2378<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final class_2960 defaultId;

    public class_2378(class_2960 defaultId) {
        this.defaultId = defaultId;
    }

    public static <T> T method_10230(class_2378<? super T> registry, class_2960 id, T entry) {
        registry.entries.put(id, entry);
        return entry;
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        return method_10230(registry, key.method_29177(), entry);
    }

    /**
     * Unknown ids give the default entry, as Minecraft's defaulted registries do. Plain registries
     * there return null.
     */
    public T method_63535(class_2960 id) {
        return entries.getOrDefault(id, entries.get(defaultId));
    }

    public class_2960 method_10221(T entry) {
        for (Map.Entry<class_2960, T> e : entries.entrySet()) {
            if (e.getValue() == entry) return e.getKey();
        }
        return defaultId;
    }

    public Optional<class_6880<T>> method_10240(class_5819 random) {
        if (entries.isEmpty()) return Optional.empty();
        List<class_2960> ids = new ArrayList<>(entries.keySet());
        class_2960 id = ids.get(random.method_43048(ids.size()));
        return Optional.of(new class_6880<>(id, entries.get(id)));
    }
}
