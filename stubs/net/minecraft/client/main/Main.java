// Stand-in for the game's entry point: the launcher. It loads the mod named on its command line as the loader
// does on the client, shows a title screen, then plays one command a line from standard input as the player's
// input and prints the screen and the inventory after each.
package net.minecraft.client.main;

import com.mojang.blaze3d.platform.InputConstants;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public final class Main {
    private static final Minecraft MINECRAFT = Minecraft.getInstance();

    private Main() {}

    public static final class TitleScreen extends Screen {
        public TitleScreen() {
            super(Component.literal("Minecraft"));
        }
    }

    /**
     * Takes the mod's class name as its one argument and reads commands from standard input; the
     * game's entry point instead parses launch options and opens a window.
     */
    public static void main(String[] args) throws Exception {
        load(args[0]);
        System.out.println(describe());
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            if (line.isBlank()) continue;
            System.out.println("> " + line);
            try {
                System.out.println(play(line));
            } catch (RuntimeException exception) {
                System.out.println("error: " + exception);
            }
        }
    }

    /** Loads the mod as the loader does on the client: builds it, fires registration, key mappings and setup. */
    public static void load(String modClass) throws Exception {
        // The game's bootstrap registers its items before any mod loads.
        Class.forName(Items.class.getName());
        Class<?> type = Class.forName(modClass);
        Language.load("minecraft");
        Language.load(type.getAnnotation(Mod.class).value());
        BusGroup modBus = new BusGroup();
        type.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext(modBus));
        modBus.bus(RegisterEvent.class).post(new RegisterEvent());
        RegisterKeyMappingsEvent.BUS.post(new RegisterKeyMappingsEvent(MINECRAFT.options));
        FMLClientSetupEvent setup = new FMLClientSetupEvent();
        FMLClientSetupEvent.getBus(modBus).post(setup);
        setup.runWork();
        MINECRAFT.setScreenAndShow(new TitleScreen());
    }

    /** Plays one command as the player's input and returns what is then on the screen and in the inventory. */
    public static String play(String line) {
        String[] words = line.trim().split("\\s+");
        Screen screen = MINECRAFT.gui.screen();
        if (words.length > 2 && (words[0].equals("click") || words[0].equals("scroll"))) {
            MINECRAFT.mouseX = Integer.parseInt(words[1]);
            MINECRAFT.mouseY = Integer.parseInt(words[2]);
        }
        switch (words[0]) {
            case "tick" -> {
                for (int tick = Integer.parseInt(words[1]); tick > 0; tick--) MINECRAFT.tick();
            }
            case "key" -> KeyMapping.click(words[1].equalsIgnoreCase("delete") ? InputConstants.KEY_DELETE
                    : words[1].length() == 1 ? Character.toUpperCase(words[1].charAt(0)) : -1);
            case "join" -> {
                // Joining here only makes a new ServerPlayer and closes the screen; in the game
                // the client's player is a LocalPlayer and joining connects to a server.
                MINECRAFT.player = new ServerPlayer();
                MINECRAFT.setScreenAndShow(null);
            }
            case "give" -> give(words);
            case "click" -> {
                if (screen != null) screen.mouseClicked(new MouseButtonEvent(MINECRAFT.mouseX, MINECRAFT.mouseY, 0,
                        words.length > 3 && words[3].equals("shift")), false);
            }
            case "scroll" -> {
                if (screen != null) screen.mouseScrolled(MINECRAFT.mouseX, MINECRAFT.mouseY, 0, Double.parseDouble(words[3]));
            }
            case "type" -> {
                if (screen != null) line.replaceFirst("^\\s*type\\s", "").chars().forEach(c -> screen.charTyped((char) c));
            }
            case "esc" -> {
                if (screen != null) screen.onClose();
            }
            case "resize" -> MINECRAFT.resize(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
            default -> {
                return "unknown command: " + words[0];
            }
        }
        return describe();
    }

    private static void give(String[] words) {
        if (MINECRAFT.player == null) throw new IllegalStateException("no player: join first");
        Item item = null;
        for (Item candidate : BuiltInRegistries.ITEM) {
            if (BuiltInRegistries.ITEM.getKey(candidate).toString().equals(words[1])) item = candidate;
        }
        if (item == null) throw new IllegalArgumentException("unknown item " + words[1]);
        ItemStack stack = new ItemStack(item, Integer.parseInt(words[2]));
        Inventory inventory = MINECRAFT.player.getInventory();
        if (words.length > 3) inventory.setItem(Integer.parseInt(words[3]), stack);
        else inventory.add(stack);
    }

    private static String describe() {
        Screen screen = MINECRAFT.gui.screen();
        StringBuilder out = new StringBuilder("screen: ");
        out.append(screen == null ? "none" : screen.getClass().getSimpleName() + " \"" + screen.getTitle().getString() + "\"");
        MINECRAFT.render().drawn.forEach(drawn -> out.append("\n  ").append(drawn));
        if (MINECRAFT.player == null) return out.append("\nplayer: none").toString();
        out.append("\ninventory:");
        Inventory inventory = MINECRAFT.player.getInventory();
        for (int slot = 0; slot < 36; slot++) {
            if (!inventory.getItem(slot).isEmpty()) out.append(' ').append(slot).append('=').append(inventory.getItem(slot));
        }
        return out.toString();
    }
}
