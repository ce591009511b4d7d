// Stand-in for Minecraft 1.21.5's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    public class_5321<class_1937> dimension = new class_5321<>(class_2960.method_60654("dimension"), class_2960.method_60654("overworld"));
    public final boolean field_9236;
    public final class_5819 field_9229 = class_5819.method_43047();
    public final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final class_5455 registryManager = new class_5455();

    protected class_1937(boolean isClient) {
        field_9236 = isClient;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        // The overworld's height range applies in every dimension here, unlike Minecraft, where
        // the nether stops at 255.
        if (pos.y() < -64 || pos.y() > 319) return false;
        blocks.put(pos, state);
        return true;
    }

    /**
     * A drop here is one generic item entity and a printed line, not the block's loot. As in
     * Minecraft, air gives false.
     */
    public boolean method_8651(class_2338 pos, boolean drop, class_1297 breaker) {
        class_2680 state = method_8320(pos);
        if (state.method_26215() || !method_8501(pos, class_2246.field_10124.method_9564())) return false;
        if (drop) {
            entities.add(new class_1297(new class_1299("item", 0.25f), this));
            System.out.println(state + " drops as an item at " + pos.x() + " " + pos.y() + " " + pos.z());
        }
        return true;
    }

    public class_5321<class_1937> method_27983() { return dimension; }
    public class_5455 method_30349() { return registryManager; }

    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_43128(player, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, sound, category, volume, pitch);
    }

    public void method_43128(class_1657 player, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        System.out.println("sound " + sound.id() + " at " + x + " " + y + " " + z);
    }

    public void method_60511(class_1657 player, double x, double y, double z, class_6880<class_3414> sound, class_3419 category, float volume, float pitch) {
        method_43128(player, x, y, z, sound.value(), category, volume, pitch);
    }
}
