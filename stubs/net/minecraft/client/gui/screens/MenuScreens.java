// Stand-in for the game's MenuScreens: the screen factory for each menu type.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public final class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor<?>> SCREENS = new HashMap<>();

    private MenuScreens() {}

    public interface ScreenConstructor<M extends AbstractContainerMenu> {
        Screen create(M menu, Inventory inventory, Component title);
    }

    public static <M extends AbstractContainerMenu> void register(MenuType<M> type, ScreenConstructor<M> constructor) {
        SCREENS.put(type, constructor);
    }

    /** What the client does when the server opens a menu: builds its own menu of that type, then its screen. */
    @SuppressWarnings("unchecked")
    public static <M extends AbstractContainerMenu> void create(MenuType<M> type, int windowId, Component title) {
        ScreenConstructor<M> constructor = (ScreenConstructor<M>) SCREENS.get(type);
        if (constructor == null) {
            System.err.println("No screen registered for a menu type; nothing opened");
            return;
        }
        Minecraft minecraft = Minecraft.getInstance();
        Inventory inventory = minecraft.player.getInventory();
        M menu = type.create(windowId, inventory);
        minecraft.player.containerMenu = menu;
        minecraft.setScreenAndShow(constructor.create(menu, inventory, title));
    }
}
