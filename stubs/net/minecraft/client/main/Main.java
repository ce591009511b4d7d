// Stand-in for the host start of Minecraft 1.21.5 with Fabric Loader: loads the mods that each fabric.mod.json on the
// classpath names, then plays one player in one server world from commands read from standard input, one a line.
package net.minecraft.client.main;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.*;
import java.net.URL;
import java.util.*;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.minecraft.*;

public class Main {
    private static boolean booted;
    public final class_3218 world = new class_3218();
    public final class_1657 player = new class_1657(world);
    private final List<class_1309> mobs = new ArrayList<>();

    public Main() {
        world.entities.add(player);
        class_310.method_1551().field_1724 = player;
    }

    public static void main(String[] args) throws Exception {
        boot();
        Main host = new Main();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            System.out.println("> " + line.trim());
            try {
                host.run(line.trim().split("\\s+"));
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
        }
    }

    public static synchronized void boot() throws Exception {
        if (booted) return;
        booted = true;
        class_2246.field_10124.method_9564(); // bootstrap: registers the blocks
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(Main.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (InputStream in = url.openStream()) {
                JsonObject mod = JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject();
                mods.add(mod);
                InputStream lang = Main.class.getClassLoader().getResourceAsStream("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
                if (lang != null) try (lang) {
                    class_2561.LANG.putAll(new Gson().<Map<String, String>>fromJson(new InputStreamReader(lang, UTF_8), Map.class));
                }
            }
        }
        start(mods, "main");
        // Tab listeners run once here, at boot, each tab with a fresh entries list; in Fabric they
        // run whenever creative tab contents are built.
        ItemGroupEvents.TABS.forEach((tab, event) -> {
            FabricItemGroupEntries entries = new FabricItemGroupEntries();
            event.listeners.forEach(listener -> listener.modifyEntries(entries));
            entries.stacks.forEach(stack -> System.out.println("creative tab " + tab.method_29177() + ": " + class_7923.field_41178.method_10221(stack.method_7909())));
        });
        start(mods, "client");
    }

    private static void start(List<JsonObject> mods, String kind) throws ReflectiveOperationException {
        for (JsonObject mod : mods) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            if (entrypoints == null || !entrypoints.has(kind)) continue;
            // Each entry must be a plain class-name string; Fabric Loader also accepts objects
            // naming a language adapter and Class::member references, which are not resolved here.
            for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
                Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                // A main entrypoint that is not a ModInitializer falls to the client cast and
                // throws ClassCastException, whereas Fabric checks each entrypoint against the
                // type of its kind.
                if (entrypoint instanceof ModInitializer main) main.onInitialize();
                else ((ClientModInitializer) entrypoint).onInitializeClient();
            }
        }
    }

    public void run(String... a) {
        class_1799 held = player.method_6047();
        switch (a[0]) {
            case "give" -> player.mainHand = class_7923.field_41178.method_63535(class_2960.method_60654(a[1])).method_7854();
            case "swap" -> {
                player.mainHand = player.offHand;
                player.offHand = held;
            }
            case "setblock" -> world.method_8501(pos(a), class_7923.field_41175.method_63535(class_2960.method_60654(a[4])).method_9564());
            case "block" -> System.out.println(world.method_8320(pos(a)));
            case "tp" -> player.method_5859(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
            case "look" -> player.facing = class_2350.valueOf(a[1].toUpperCase());
            case "sneak" -> player.sneaking = a[1].equals("on");
            case "summon" -> {
                class_1309 mob = a[1].equals("player") ? new class_1657(world) : new class_1309(new class_1299(a[1], 1.0f), world);
                boolean at = a.length > 4;
                mob.x = at ? Double.parseDouble(a[2]) : player.x;
                mob.y = at ? Double.parseDouble(a[3]) : player.y;
                mob.z = at ? Double.parseDouble(a[4]) : player.z;
                world.entities.add(mob);
                mobs.add(mob);
                System.out.println("summoned " + a[1] + " " + (mobs.size() - 1));
            }
            case "use" -> held.method_7909().method_7836(world, player, class_1268.field_5808);
            case "useon" -> held.method_7909().method_7884(new class_1838(player, new class_3965(pos(a), class_2350.valueOf(a[4].toUpperCase()))));
            case "interact" -> {
                class_1309 mob = mobs.get(Integer.parseInt(a[1]));
                if (!world.entities.contains(mob)) throw new IllegalArgumentException("entity " + a[1] + " is gone");
                held.method_7909().method_7847(held, player, mob, class_1268.field_5808);
            }
            case "tick" -> {
                for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) {
                    tick(player.method_6047(), class_1304.field_6173);
                    tick(player.method_6079(), class_1304.field_6171);
                }
            }
            case "tooltip" -> {
                class_1836 type = a.length > 1 && a[1].equals("advanced") ? class_1836.field_41071 : class_1836.field_41070;
                List<class_2561> lines = new ArrayList<>(List.of(class_2561.method_43471(held.method_7909().translationKey)));
                held.method_7909().method_67187(held, class_1792.class_9635.field_51353, class_10712.field_56318, lines::add, type);
                ItemTooltipCallback.EVENT.listeners.forEach(listener -> listener.getTooltip(held, class_1792.class_9635.field_51353, type, lines));
                lines.forEach(line -> System.out.println("  " + line.getString()));
            }
            case "hud" -> {
                class_310.method_1551().method_22683().scaledHeight = a.length > 1 ? Integer.parseInt(a[1]) : 720;
                HudRenderCallback.EVENT.listeners.forEach(listener -> listener.onHudRender(new class_332(), new class_9779()));
            }
            case "stack" -> {
                class_1792 item = held.method_7909();
                System.out.println(class_7923.field_41178.method_10221(item) + ", max stack " + item.maxCount
                        + ", custom data " + held.method_58694(class_9334.field_49628) + ", enchantments " + held.enchantments
                        + ", attack damage " + item.attackDamage + ", attack speed " + item.attackSpeed + ", glint " + item.method_7886(held));
            }
            default -> throw new IllegalArgumentException("unknown command " + a[0]);
        }
    }

    private void tick(class_1799 stack, class_1304 slot) {
        if (!stack.method_7960()) stack.method_7909().method_7888(stack, world, player, slot);
    }

    private static class_2338 pos(String[] a) {
        return new class_2338(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
    }
}
