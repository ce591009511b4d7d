package renrato;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

/**
 * Enchanting Maw mod – Client initializer.
 *
 * Client responsibilities:
 *   • Show flavour text in the item tooltip.
 *   • Render a HUD overlay when the player is holding the item, showing
 *     how many blocks and mobs the item has consumed.
 */
@Environment(EnvType.CLIENT)
public class EnchantingMawClient implements ClientModInitializer {

    /**
     * Counter keys must match those the counts are stored under; renaming them makes existing
     * stacks show 0.
     */
    private static final String NBT_ANIMALS = "MawAnimals";
    private static final String NBT_BLOCKS  = "MawBlocks";

    @Override
    public void onInitializeClient() {

        // ── Tooltip ───────────────────────────────────────────────────────────
        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            if (!stack.method_31574(EnchantingMaw.ENCHANTING_MAW_ITEM)) return;

            // Swap tooltip flavour text every five seconds for a dynamic feel
            long seconds = System.currentTimeMillis() / 1000L;
            if (seconds % 10 < 5) {
                lines.add(class_2561.method_43470("★ The maw stirs with hunger... ★")
                        .method_27695(class_124.field_1079, class_124.field_1067)); // dark red, bold
            } else {
                lines.add(class_2561.method_43470("⚠ Feed it before it feeds on you ⚠")
                        .method_27695(class_124.field_1061, class_124.field_1056)); // red, italic
            }
        });

        // ── HUD overlay ───────────────────────────────────────────────────────
        HudRenderCallback.EVENT.register((ctx, tickCounter) -> {
            class_310 client = class_310.method_1551();
            // Without a player, for example on the title screen, nothing is drawn.
            if (client.field_1724 == null) return;

            class_1799 mainHand = client.field_1724.method_6047();
            class_1799 offHand  = client.field_1724.method_6079();

            // Only render when holding the maw
            class_1799 held = class_1799.field_8037;
            if (mainHand.method_31574(EnchantingMaw.ENCHANTING_MAW_ITEM)) {
                held = mainHand;
            } else if (offHand.method_31574(EnchantingMaw.ENCHANTING_MAW_ITEM)) {
                held = offHand;
            }
            if (held.method_7960()) return;

            // Read persisted NBT counters
            class_9279 comp = held.method_58694(class_9334.field_49628);
            // A missing component is treated as an empty compound, so both counts fall back to 0.
            class_2487 nbt = (comp != null) ? comp.method_57461() : new class_2487();
            int animals = nbt.method_10550(NBT_ANIMALS).orElse(0);
            int blocks  = nbt.method_10550(NBT_BLOCKS)  .orElse(0);

            // Draw a small info line at the left edge of the screen
            String txt = "Mobs devoured: " + animals + "  |  Blocks eaten: " + blocks;
            int x = 6;
            // Integer division: a height of 720 gives y = 6 + 240 = 246.
            int y = 6 + client.method_22683().method_4502() / 3; // a third of the way down

            ctx.method_51433(client.field_1772, txt, x, y, 0xAA33FF, true);
        });

        EnchantingMaw.LOGGER.info("Enchanting Maw Mod Client Initializer loaded.");
    }
}
