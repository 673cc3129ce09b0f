/*
 * Drives the mod end to end through the launcher's Main.play, one text command at a time, and
 * checks the returned screen text, the Minecraft singleton, the player's inventory and the config
 * file. The mod is loaded once for the class. Before each test an empty JSON object is written and
 * reloaded as the config, and a new player joins at 427 by 240. The singleton and the config path
 * are shared by all tests; the path comes from the trashslot.configPath system property, which
 * must be set before the class loads.
 */
package com.welvonor.trashslot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welvonor.trashslot.client.ClientControls;
import com.welvonor.trashslot.client.config.AutoTrashConfig;
import com.welvonor.trashslot.client.screen.AutoTrashScreen;
import com.welvonor.trashslot.gui.TrashMenu;
import com.welvonor.trashslot.gui.TrashScreen;
import com.welvonor.trashslot.network.TrashSlotNetwork;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Each job through the launcher, as a player plays it: keys, ticks, clicks. The window is 427x240. */
class TrashSlotTest {
    /**
     * Paths.get fails with a NullPointerException when the property is missing, so the class
     * cannot initialise and no test runs.
     */
    private static final Path CONFIG = Paths.get(System.getProperty("trashslot.configPath"));
    private static final Minecraft MINECRAFT = Minecraft.getInstance();
    private static boolean configCreatedAtLoad;

    @BeforeAll
    static void load() throws Exception {
        // Deleting first means the check below shows that loading wrote the file, not that an
        // earlier run left one behind.
        Files.deleteIfExists(CONFIG);
        Main.load(TrashSlotMod.class.getName());
        configCreatedAtLoad = Files.exists(CONFIG);
    }

    @BeforeEach
    void joinWithDefaults() throws IOException {
        // Writing and reloading {} resets what earlier tests stored in the file; join replaces the
        // player, so its inventory starts new and no screen is open.
        config("{}");
        play("resize 427 240", "join", "tick 1");
    }

    /**
     * Returns only the last command's description, or the empty string when no commands are given.
     */
    private static String play(String... lines) {
        String shown = "";
        for (String line : lines) shown = Main.play(line);
        return shown;
    }

    /**
     * The parent folder may not exist yet; the load must follow the write so AutoTrashConfig
     * reflects the new contents.
     */
    private static void config(String json) throws IOException {
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, json);
        AutoTrashConfig.load();
    }

    private static Inventory inventory() {
        return MINECRAFT.player.getInventory();
    }

    @Test
    void loadingRegistersKeysMenuTypeAndConfig() {
        assertTrue(MINECRAFT.options.keyMappings.contains(ClientControls.OPEN));
        assertTrue(MINECRAFT.options.keyMappings.contains(ClientControls.SETTINGS));
        assertEquals("trashslot:trash", ForgeRegistries.MENU_TYPES.getKey(TrashSlotMod.TRASH_MENU.get()).toString());
        assertTrue(configCreatedAtLoad);
    }

    @Test
    void clientSelfTestPassesOnTheTitleScreen() {
        // With no player and the title screen shown, the self-test switched on by the
        // trashslot.clientTest property runs during these 200 ticks, and stdout is captured to
        // find its pass marker.
        MINECRAFT.player = null;
        MINECRAFT.setScreenAndShow(new Main.TitleScreen());
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setProperty("trashslot.clientTest", "true");
        System.setOut(new PrintStream(printed, true));
        try {
            play("tick 200");
        } finally {
            // Restored in finally so a failing run leaves neither stdout captured nor the property
            // set for later tests.
            System.setOut(out);
            System.clearProperty("trashslot.clientTest");
        }
        assertTrue(printed.toString().contains("TRASHSLOT_CLIENT_TEST_PASSED"));
        assertInstanceOf(AutoTrashScreen.class, MINECRAFT.gui.screen());
    }

    @Test
    void deleteOpensTheTrashOnlyWithNoScreenOpen() {
        // The key press only counts a click; the trash screen appears after the tick that follows.
        assertTrue(play("key delete", "tick 1").contains("TrashScreen \"Trash\""));
        assertInstanceOf(TrashMenu.class, MINECRAFT.player.containerMenu);
        // Escape closes the trash, O opens the settings screen, and Delete is then pressed while
        // that screen is open.
        play("esc", "key o", "tick 1", "key delete", "tick 1");
        assertInstanceOf(AutoTrashScreen.class, MINECRAFT.gui.screen());
        // The press made under the settings screen is dropped, not replayed once it closes.
        play("esc", "tick 1");
        assertNull(MINECRAFT.gui.screen());
        assertSame(MINECRAFT.player.inventoryMenu, MINECRAFT.player.containerMenu);
    }

    @Test
    void trashSlotAndShiftClickDestroyStacks() {
        // Stacks go straight into inventory slots 9, 10 and 11, which the menu shows as its slots
        // 1, 2 and 3.
        play("give minecraft:dirt 32 9", "give minecraft:gravel 24 10", "give minecraft:stone 5 11", "key delete", "tick 1");
        // Slot 9 is drawn at 133,120 and the trash slot at 205,73.
        play("click 133 120", "click 205 73");
        // With the screen's corner at 125,38, slot 9's place 8,82 gives 133,120 and the trash
        // slot's 80,35 gives 205,73; the first click lifts the dirt onto the cursor, the second
        // drops it where set keeps nothing.
        assertTrue(inventory().getItem(9).isEmpty());
        assertTrue(MINECRAFT.player.containerMenu.getCarried().isEmpty());
        assertTrue(MINECRAFT.player.containerMenu.slots.get(0).getItem().isEmpty());
        // The next column is 18 pixels right, at 151; shift-clicking it destroys the gravel while
        // the stone in slot 11 stays at 5.
        play("click 151 120 shift");
        assertTrue(inventory().getItem(10).isEmpty());
        assertEquals(5, inventory().getItem(11).getCount());
    }

    @Test
    void settingsScreenSelectsASearchedItemAndTogglesAutoTrash() throws IOException {
        // Typing filters the grid; the click at 25,60 selects dirt, and the file is written at
        // once.
        play("key o", "tick 1", "type dirt", "click 25 60");
        assertTrue(AutoTrashConfig.contains("minecraft:dirt"));
        assertTrue(Files.readString(CONFIG).contains("minecraft:dirt"));
        play("click 30 190");
        assertTrue(AutoTrashConfig.isEnabled());
        assertTrue(Files.readString(CONFIG).contains("\"enabled\": true"));
        // Resizing rebuilds every widget, yet the search text and the filtered grid survive.
        String shown = play("resize 300 200");
        assertTrue(shown.contains("[dirt]") && shown.contains("minecraft:dirt") && !shown.contains("minecraft:stone"));
        play("click 230 180");
        assertNull(MINECRAFT.gui.screen());
    }

    @Test
    void gridScrollsWithinItsRowsFiltersAndIgnoresGaps() {
        // 11 columns and 1 row shown: the 13 items scroll by at most one row.
        play("resize 300 150", "key o", "tick 1", "click 43 60");
        // At 43,60 the click falls between cells, so nothing is selected.
        assertTrue(AutoTrashConfig.isEmpty());
        // Two clicks at 255,100 move the grid by at most one row in all: torch comes into view and
        // apple leaves it.
        String shown = play("click 255 100", "click 255 100");
        assertTrue(shown.contains("minecraft:torch") && !shown.contains("minecraft:apple"));
        assertTrue(play("scroll 30 60 1", "click 230 100").contains("item 24,58 minecraft:apple"));
        play("click 25 60");
        // The click at 170,35 switches to selected items only, keeping the apple chosen just
        // before and hiding coal.
        shown = play("click 170 35");
        assertTrue(shown.contains("Showing: Selected") && shown.contains("minecraft:apple") && !shown.contains("minecraft:coal"));
    }

    @Test
    void configIsCreatedSavedSortedAndNotOverwrittenWhenUnreadable() throws IOException {
        // With the file gone, load writes the defaults: disabled, hotbar excluded, empty list.
        Files.delete(CONFIG);
        AutoTrashConfig.load();
        String created = Files.readString(CONFIG);
        assertTrue(created.contains("\"enabled\": false") && created.contains("\"includeHotbar\": false")
                && created.contains("\"autoTrashItems\": []"));
        AutoTrashConfig.toggle("minecraft:stone");
        AutoTrashConfig.toggle("minecraft:apple");
        String saved = Files.readString(CONFIG);
        // Apple is toggled after stone yet saved before it, so the list is written sorted.
        assertTrue(saved.indexOf("minecraft:apple") < saved.indexOf("minecraft:stone"));
        config("{\"autoTrashItems\": [\"minecraft:dirt\"]}");
        assertTrue(AutoTrashConfig.isEnabled());
        // An upper-case id makes the file unreadable: the config reports an error, stays disabled,
        // the toggle is drawn inactive, and the clicks leave the file byte for byte as written.
        String broken = "{\"enabled\": true, \"autoTrashItems\": [\"Minecraft:Dirt\"]}";
        config(broken);
        assertTrue(AutoTrashConfig.hasError());
        assertFalse(AutoTrashConfig.isEnabled());
        String shown = play("key o", "tick 1", "click 25 60", "click 30 190");
        assertTrue(shown.contains("could not be read") && shown.contains("Auto-Trash: Off (inactive)"));
        assertEquals(broken, Files.readString(CONFIG));
    }

    @Test
    void autoTrashDeletesOneListedStackPerSixTicks() throws IOException {
        config("{\"enabled\": true, \"autoTrashItems\": [\"minecraft:dirt\"]}");
        play("give minecraft:dirt 12 9", "give minecraft:dirt 5 20", "give minecraft:dirt 3 0", "give minecraft:stone 4 21");
        // Slot 9 goes on the first tick, slot 20 survives five more and goes on the seventh: one
        // stack at a time, six ticks apart.
        play("tick 1");
        assertTrue(inventory().getItem(9).isEmpty());
        assertEquals(5, inventory().getItem(20).getCount());
        play("tick 5");
        assertEquals(5, inventory().getItem(20).getCount());
        play("tick 1");
        assertTrue(inventory().getItem(20).isEmpty());
        play("tick 12");
        // Hotbar slot 0 is kept while the hotbar is excluded, and stone is not listed.
        assertEquals(3, inventory().getItem(0).getCount());
        assertEquals(4, inventory().getItem(21).getCount());
        AutoTrashConfig.toggleHotbar();
        play("tick 6");
        assertTrue(inventory().getItem(0).isEmpty());
        // With the trash screen open, nothing is auto-trashed over 12 ticks.
        play("give minecraft:dirt 7 15", "key delete", "tick 12");
        assertEquals(7, inventory().getItem(15).getCount());
    }

    @Test
    void serverRefusesStaleOrInvalidDeleteRequests() {
        play("give minecraft:dirt 12 9");
        // Each request fails one check: slot below 0, slot 36 past slots 0 to 35, wrong item,
        // wrong count, empty slot; Minecraft.tick then runs the queued server work and the 12 dirt
        // remain.
        TrashSlotNetwork.deleteAutoTrash(-1, "minecraft:dirt", 12);
        TrashSlotNetwork.deleteAutoTrash(36, "minecraft:dirt", 12);
        TrashSlotNetwork.deleteAutoTrash(9, "minecraft:stone", 12);
        TrashSlotNetwork.deleteAutoTrash(9, "minecraft:dirt", 11);
        TrashSlotNetwork.deleteAutoTrash(10, "minecraft:dirt", 12);
        play("tick 1");
        assertEquals(12, inventory().getItem(9).getCount());
        // An id of over 256 characters throws at once, before any tick.
        assertThrows(IllegalArgumentException.class,
                () -> TrashSlotNetwork.deleteAutoTrash(9, "minecraft:" + "a".repeat(256), 12));
        // With the trash menu open the matching request is refused; after Escape the same request
        // deletes the stack.
        play("key delete", "tick 1");
        TrashSlotNetwork.deleteAutoTrash(9, "minecraft:dirt", 12);
        play("tick 1");
        assertEquals(12, inventory().getItem(9).getCount());
        play("esc");
        TrashSlotNetwork.deleteAutoTrash(9, "minecraft:dirt", 12);
        play("tick 1");
        assertTrue(inventory().getItem(9).isEmpty());
    }
}
