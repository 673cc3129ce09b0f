// Stand-in for the game's ServerPlayer. One object serves as the integrated server's player and the client's.
package net.minecraft.server.level;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    private int containerCounter;

    public void openMenu(SimpleMenuProvider provider) {
        containerCounter = containerCounter % 100 + 1;
        containerMenu = provider.createMenu(containerCounter, getInventory(), this);
        // As the game tells the client to open the screen: the client builds its own menu of that type.
        MenuScreens.create(containerMenu.getType(), containerCounter, provider.getDisplayName());
    }
}
