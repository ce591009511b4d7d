/*
 * On mod initialization, builds a registry key from MOD_ID, registers one EnchantingMawItem
 * through registerItem, and stores it in ENCHANTING_MAW_ITEM for the creative-tab entry and the
 * client tooltip and HUD.
 */
package renrato;

import renrato.item.EnchantingMawItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EnchantingMaw implements ModInitializer {

    public static final String MOD_ID = "enchanting-maw-uu2par3f";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Null until onInitialize assigns it; the tab lambda and client callbacks read it only
     * afterwards.
     */
    public static class_1792 ENCHANTING_MAW_ITEM;

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Enchanting Maw Mod!");

        class_2960 itemId =
            class_2960.method_60655(MOD_ID, "renrato");

        class_5321<class_1792> itemKey =
            class_5321.method_29179(class_7924.field_41197, itemId);

        // The settings already carry itemKey, and registerItem attaches the key again before
        // calling the factory.
        ENCHANTING_MAW_ITEM = registerItem(
                itemKey,
                settings -> new EnchantingMawItem(settings.method_7889(1)),
                new class_1792.class_1793().method_63686(itemKey).method_7889(1)
        );

        // Add the item to its creative tab
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202)
                .register(entries -> entries.method_45421(ENCHANTING_MAW_ITEM));
    }

    /**
     * The factory runs only after the key is attached to the settings, and the generic T returns
     * the caller's subtype.
     */
    private static <T extends class_1792> T registerItem(
            class_5321<class_1792> key,
            Function<class_1792.class_1793, T> factory,
            class_1792.class_1793 settings
    ) {
        class_1792.class_1793 settingsWithId = settings.method_63686(key);
        T item = factory.apply(settingsWithId);
        // Returns the registered instance, which the caller stores.
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
