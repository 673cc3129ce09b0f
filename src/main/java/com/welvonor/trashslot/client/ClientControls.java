/*
 * Handles client input and auto-trash on each tick. It drains presses of the open key and the
 * settings key. When no screen is open and the player's own inventory is the active menu, it scans
 * for an item on the configured list and asks the server to delete it. A scan sends at most one
 * request, and the shared cooldown spaces scans apart.
 */
package com.welvonor.trashslot.client;

import com.mojang.blaze3d.platform.InputConstants;
import com.welvonor.trashslot.TrashSlotMod;
import com.welvonor.trashslot.client.config.AutoTrashConfig;
import com.welvonor.trashslot.client.screen.AutoTrashScreen;
import com.welvonor.trashslot.network.TrashSlotNetwork;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public final class ClientControls {
    private static final KeyMapping.Category CATEGORY = KeyMapping.Category.register(
            TrashSlotMod.id("controls"));
    public static final KeyMapping OPEN = new KeyMapping("key.trashslot.open",
            InputConstants.KEY_DELETE, CATEGORY);
    public static final KeyMapping SETTINGS = new KeyMapping("key.trashslot.configure_auto",
            InputConstants.KEY_O, CATEGORY);
    /**
     * Ticks left before the next scan. It is reset to zero whenever auto-trash cannot run, so the
     * first eligible tick scans at once.
     */
    private static int cooldown;

    public static void initialize() {
        AutoTrashConfig.load();
    }

    public static void openSettings() {
        Minecraft minecraft = Minecraft.getInstance();
        minecraft.setScreenAndShow(new AutoTrashScreen(minecraft.gui.screen()));
    }

    public static void tick() {
        ClientVerification.tick();
        Minecraft minecraft = Minecraft.getInstance();
        // The loops drain every queued press even when nothing can be opened, so presses made
        // while a screen is up do not fire later.
        while (OPEN.consumeClick()) {
            if (minecraft.player != null && minecraft.gui.screen() == null) {
                TrashSlotNetwork.openTrash();
            }
        }
        while (SETTINGS.consumeClick()) {
            if (minecraft.gui.screen() == null) openSettings();
        }

        if (minecraft.player == null || minecraft.gui.screen() != null
                || !AutoTrashConfig.isEnabled() || AutoTrashConfig.isEmpty()
                || minecraft.player.containerMenu != minecraft.player.inventoryMenu) {
            cooldown = 0;
            return;
        }
        // After a scan the cooldown is 5, so the next five ticks return here (5 down to 1). The
        // sixth sees 0 and scans again, giving one scan every six ticks.
        if (cooldown-- > 0) return;
        cooldown = 5;
        for (int slot = AutoTrashConfig.firstSlot(); slot < 36; slot++) {
            ItemStack stack = minecraft.player.getInventory().getItem(slot);
            if (stack.isEmpty()) continue;
            String id = ForgeRegistries.ITEMS.getKey(stack.getItem()).toString();
            if (!AutoTrashConfig.contains(id)) continue;
            TrashSlotNetwork.deleteAutoTrash(slot, id, stack.getCount());
            return;
        }
    }
}
