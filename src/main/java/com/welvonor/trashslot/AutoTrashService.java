/*
 * Empties one main-inventory slot and returns whether it did so, after checking that the player
 * can act and that the slot still matches the item id and count the request described.
 */
package com.welvonor.trashslot;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public final class AutoTrashService {
    private AutoTrashService() {}

    public static boolean delete(Player player, int slot, String itemId, int observedCount) {
        if (slot < 0 || slot >= 36 || observedCount <= 0 || !player.isAlive()
                || player.isSpectator() || player.containerMenu != player.inventoryMenu) return false;
        ItemStack stack = player.getInventory().getItem(slot);
        // A stack whose count or item id differs from the observed values is left alone, so a
        // request built from a stale view deletes nothing.
        if (stack.isEmpty() || stack.getCount() != observedCount
                || !itemId.equals(ForgeRegistries.ITEMS.getKey(stack.getItem()).toString())) return false;
        player.getInventory().setItem(slot, ItemStack.EMPTY);
        player.getInventory().setChanged();
        player.containerMenu.broadcastChanges();
        return true;
    }
}
