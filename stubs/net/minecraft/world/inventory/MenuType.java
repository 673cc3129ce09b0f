// Stand-in for the game's MenuType: builds the menu of its kind from a window id and the player's inventory.
package net.minecraft.world.inventory;

import java.util.function.BiFunction;

import net.minecraft.world.entity.player.Inventory;

public final class MenuType<T extends AbstractContainerMenu> {
    private final BiFunction<Integer, Inventory, T> constructor;

    public MenuType(BiFunction<Integer, Inventory, T> constructor) {
        this.constructor = constructor;
    }

    public T create(int windowId, Inventory inventory) {
        return constructor.apply(windowId, inventory);
    }
}
