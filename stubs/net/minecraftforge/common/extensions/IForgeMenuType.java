// Stand-in for Forge's IForgeMenuType: a menu type whose factory also gets the extra data sent on opening.
package net.minecraftforge.common.extensions;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public interface IForgeMenuType {
    interface Factory<T extends AbstractContainerMenu> {
        T create(int windowId, Inventory inventory, FriendlyByteBuf data);
    }

    static <T extends AbstractContainerMenu> MenuType<T> create(Factory<T> factory) {
        // The stand-in server sends no extra data, so the factory gets an empty buffer.
        return new MenuType<>((windowId, inventory) -> factory.create(windowId, inventory, new FriendlyByteBuf()));
    }
}
