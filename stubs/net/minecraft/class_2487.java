// Stand-in for Minecraft 1.21.5's NbtCompound.
package net.minecraft;

import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;

public class class_2487 {
    final Map<String, Object> map = new TreeMap<>();

    public void method_10569(String key, int value) { map.put(key, value); }
    public void method_10556(String key, boolean value) { map.put(key, value); }
    public void method_10582(String key, String value) { map.put(key, value); }
    public Optional<Integer> method_10550(String key) { return get(key, Integer.class); }
    public Optional<Boolean> method_10577(String key) { return get(key, Boolean.class); }
    public Optional<String> method_10558(String key) { return get(key, String.class); }

    /**
     * Only a value of the exact Java type matches. Minecraft converts between numeric tags,
     * booleans included.
     */
    private <T> Optional<T> get(String key, Class<T> type) {
        return Optional.ofNullable(map.get(key)).filter(type::isInstance).map(type::cast);
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
