// Stand-in for the game's SimpleMenuProvider: builds a menu under a title.
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

/**
 * Forwards createMenu to the stored constructor and returns the given title as the display name.
 */
public final class SimpleMenuProvider {
    public interface MenuConstructor {
        AbstractContainerMenu createMenu(int windowId, Inventory inventory, Player player);
    }

    private final MenuConstructor constructor;
    private final Component title;

    public SimpleMenuProvider(MenuConstructor constructor, Component title) {
        this.constructor = constructor;
        this.title = title;
    }

    public AbstractContainerMenu createMenu(int windowId, Inventory inventory, Player player) {
        return constructor.createMenu(windowId, inventory, player);
    }

    public Component getDisplayName() {
        return title;
    }
}
