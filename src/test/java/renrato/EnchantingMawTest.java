/*
 * Drives an item mod's maw through a command host: each test passes space-split text commands to a
 * Main instance, captures everything printed to System.out while they run, and checks that text
 * along with the world's blocks and entities and the held stack's custom data and enchantments.
 * Progress builds up within a test, so tests feed mobs and blocks in a fixed order before checking
 * later unlocks. The mobs counter gives each interact command the next number in summon order.
 */
package renrato;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import renrato.item.EnchantingMawItem;

class EnchantingMawTest {
    /**
     * JUnit's default per-method lifecycle creates a new test instance for each test, so each test
     * gets its own host.
     */
    private final Main host = new Main();
    private int mobs;

    @BeforeAll
    static void boot() throws Exception {
        Main.boot();
    }

    /**
     * Returns everything printed while the commands ran. Each command is split on single spaces
     * before it is passed to the host.
     */
    private String run(String... commands) {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        // The finally block puts the console back even when a command throws, so a failing test
        // does not swallow later output.
        try {
            for (String command : commands) host.run(command.split(" "));
        } finally {
            System.setOut(console);
        }
        return out.toString();
    }

    private String devour(int count) {
        StringBuilder out = new StringBuilder();
        // Each pass summons one cow and then interacts with the next mob number, so count cows are
        // fed one at a time.
        for (int i = 0; i < count; i++) out.append(run("summon cow", "interact " + mobs++));
        return out.toString();
    }

    private String eatRow(int uses, int z) {
        StringBuilder out = new StringBuilder();
        // Uses the maw on the top face of the block at y -1, for x from 0 to uses-1 along row z.
        for (int x = 0; x < uses; x++) out.append(run("useon " + x + " -1 " + z + " up"));
        return out.toString();
    }

    private class_2248 block(int x, int y, int z) {
        return host.world.method_8320(new class_2338(x, y, z)).method_26204();
    }

    private void giveMawOverStone() {
        run("give enchanting-maw-uu2par3f:renrato");
        // Fills a 40 by 40 area at y -2 and -1 with stone. Without it, the world stub reads air
        // there and there is nothing to eat.
        for (int x = 0; x < 40; x++) {
            for (int z = 0; z < 40; z++) {
                for (int y = -2; y < 0; y++) host.world.method_8501(new class_2338(x, y, z), class_2246.field_10340.method_9564());
            }
        }
    }

    @Test
    void loadRegistersTheMawInTheCombatTab() {
        class_1792 maw = class_7923.field_41178.method_63535(class_2960.method_60654("enchanting-maw-uu2par3f:renrato"));
        assertInstanceOf(EnchantingMawItem.class, maw);
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        // Runs every listener registered for that tab key into a fresh entries list. The maw must
        // be the first stack added.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).listeners.forEach(listener -> listener.modifyEntries(entries));
        assertSame(maw, entries.stacks.get(0).method_7909());
    }

    @Test
    void devourRemovesTheMobCountsItAndEnchantsTheMaw() {
        run("give enchanting-maw-uu2par3f:renrato");
        assertTrue(devour(1).contains("action bar: The Enchanting Maw devours the cow and gains power!"));
        // The devoured cow is gone, leaving only the player.
        assertEquals(List.of(host.player), host.world.entities);
        class_1799 maw = host.player.method_6047();
        assertEquals(1, maw.method_58694(class_9334.field_49628).method_57461().method_10550("MawAnimals").orElseThrow());
        assertFalse(maw.enchantments.isEmpty());
        // A summoned player is not devoured: there is no output and both entities remain.
        run("summon player");
        assertEquals("", run("interact " + mobs++));
        assertEquals(2, host.world.entities.size());
    }

    @Test
    void fifthDevourStartsAStreakThatLaysWoolUntilItRunsDown() {
        run("give enchanting-maw-uu2par3f:renrato");
        assertFalse(devour(4).contains("streak"));
        assertTrue(devour(1).contains("You're on a streak!"));
        // During the streak, a tick turns the stone at (0,-1,0) into brown wool but leaves a
        // barrier alone.
        run("setblock 0 -1 0 stone", "tick");
        assertEquals(class_2246.field_10113, block(0, -1, 0));
        run("setblock 0 -1 0 barrier", "tick");
        assertEquals(class_2246.field_10499, block(0, -1, 0));
        // Two ticks so far plus 198 more make 200, so stone placed before the 201st tick stays
        // stone.
        run("tick 198", "setblock 0 -1 0 stone", "tick");
        assertEquals(class_2246.field_10340, block(0, -1, 0));
    }

    @Test
    void blockEatingUnlocksAt50DevoursAndGrowsThroughItsTiers() {
        giveMawOverStone();
        assertTrue(run("useon 0 -1 0 up").contains("Devour 50 animals to unlock block eating."));
        assertEquals(class_2246.field_10340, block(0, -1, 0));
        assertTrue(devour(50).contains("The Maw has leveled up!"));
        // 25 single-block uses on row 0 reach the next tier. The stone still at y -2 shows that
        // each use took one layer.
        assertTrue(eatRow(25, 0).contains("Block appetite grows!"));
        assertEquals(class_2246.field_10340, block(0, -2, 0));
        // From here each use takes two layers: 25 + 12 x 2 = 49, and the 13th use at x 12 also
        // clears y -2 and brings the count to 51.
        eatRow(13, 1);
        assertEquals(class_2246.field_10124, block(12, -2, 1));
        List<String> kept = List.of("bedrock", "barrier", "end_portal", "end_portal_frame", "nether_portal");
        // Places five protected blocks along z 8, at x 8 to 12, inside the 5x5 square around
        // (10,-1,10).
        for (int i = 0; i < kept.size(); i++) run("setblock " + (8 + i) + " -1 8 " + kept.get(i));
        // At 51 blocks, a use clears a 5x5 square at y -1 only.
        run("useon 10 -1 10 up");
        for (int x = 8; x <= 12; x++) {
            assertEquals(kept.get(x - 8), class_7923.field_41175.method_10221(block(x, -1, 8)).path());
            for (int z = 9; z <= 12; z++) assertEquals(class_2246.field_10124, block(x, -1, z));
        }
        assertEquals(class_2246.field_10340, block(10, -2, 10));
        // No eaten block drops an item entity.
        assertEquals(List.of(host.player), host.world.entities);
        // 25 + 13 x 2 + 20 (the 25 squares minus the 5 kept blocks) = 71.
        assertEquals(71, host.player.method_6047().method_58694(class_9334.field_49628).method_57461().method_10550("MawBlocks").orElseThrow());
    }

    @Test
    void spittingNeeds150BlocksAndReturnsTheOldestFirst() {
        giveMawOverStone();
        // The first block eaten is smooth stone, so the first spit can be recognised.
        run("setblock 0 -1 0 smooth_stone", "look down");
        devour(50);
        eatRow(25, 0);
        eatRow(13, 1);
        // At 51 blocks, spitting is still locked and prints nothing.
        assertEquals("", run("use"));
        // Four non-overlapping 5x5 bites add 100, giving 151, which passes the 150 needed.
        assertTrue(run("useon 10 -1 10 up", "useon 20 -1 10 up", "useon 30 -1 10 up", "useon 10 -1 20 up").contains("can now spit"));
        run("use");
        // The first spit puts the oldest block, the smooth stone, back in its old place.
        assertEquals(class_2246.field_10360, block(0, -1, 0));
        // After 31 spits in all, there is nothing left to spit.
        for (int i = 0; i < 30; i++) run("use");
        assertTrue(run("use").contains("Nothing to spit out yet."));
    }

    @Test
    void sneakUseBuildsAClampedPocketAndReturnsToTheSavedPoint() {
        // While sneaking, a use from y 250 moves the player to 289, on a smooth stone floor at 288
        // over bedrock at 287, under a bedrock roof at 319, the world stub's top.
        run("give enchanting-maw-uu2par3f:renrato", "tp 3 250 4", "sneak on", "use");
        assertEquals(289, host.player.y);
        assertEquals(class_2246.field_9987, block(3, 287, 4));
        assertEquals(class_2246.field_10360, block(3, 288, 4));
        assertEquals(class_2246.field_9987, block(3, 319, 4));
        // A second sneak use returns the player to the saved point, with x and z at the block
        // centre (plus 0.5).
        run("tp 9 300 9", "use");
        assertEquals(List.of(3.5, 250.0, 4.5), List.of(host.player.x, host.player.y, host.player.z));
        // In a world keyed as the nether, calling the item directly gives a bedrock floor at 200
        // with the player at 202.
        class_3218 nether = new class_3218();
        nether.dimension = new class_5321<>(class_2960.method_60654("dimension"), class_2960.method_60654("the_nether"));
        run("tp 9 100 9");
        host.player.method_6047().method_7909().method_7836(nether, host.player, class_1268.field_5808);
        assertEquals(class_2246.field_9987, nether.method_8320(new class_2338(9, 200, 9)).method_26204());
        assertEquals(202, host.player.y);
        // With a newly given maw, a use from y -30 puts the player at 82.
        run("give enchanting-maw-uu2par3f:renrato", "tp 0 -30 0", "use");
        assertEquals(82, host.player.y);
    }

    @Test
    void tooltipShowsTheTranslatedLinesAndTheFlavour() {
        run("give enchanting-maw-uu2par3f:renrato");
        // The plain tooltip shows the translated name first, the progression line and one of two
        // flavour lines, but no hunger line. The advanced type adds the hunger line.
        String basic = run("tooltip");
        assertTrue(basic.startsWith("  Enchanting Maw\n"));
        assertFalse(basic.contains("item.enchanting-maw-uu2par3f"));
        assertTrue(basic.contains("Progression: 50 mobs -> eat blocks; 25 blocks -> x2; 50 blocks -> 5x5"));
        assertTrue(basic.contains("The maw stirs with hunger") || basic.contains("Feed it before it feeds on you"));
        assertFalse(basic.contains("Hunger Level"));
        assertTrue(run("tooltip advanced").contains("Hunger Level: Insatiable"));
    }

    @Test
    void hudShowsTheCountsOnlyWhileAMawIsHeld() {
        // No hud line is drawn before a maw is given.
        assertEquals("", run("hud"));
        run("give enchanting-maw-uu2par3f:renrato");
        devour(1);
        run("swap");
        assertEquals("hud: \"Mobs devoured: 1  |  Blocks eaten: 0\" at 6,246 colour 0xAA33FF with shadow\n", run("hud"));
        // With no client player, the hud draws nothing.
        class_310.method_1551().field_1724 = null;
        assertEquals("", run("hud"));
    }

    @Test
    void theMawIsASingleNetheriteSwordWithGlint() {
        run("give enchanting-maw-uu2par3f:renrato");
        // Glint is true even with no enchantments, so it does not come from the stub Item's
        // enchantment check.
        assertTrue(run("stack").endsWith("max stack 1, custom data null, enchantments {}, attack damage 12.0, attack speed -2.4, glint true\n"));
    }
}
