/*
 * Client entry point that loads the auto-trash settings, binds the trash menu to its screen,
 * registers two keys and adds a tick handler. On each tick the handler turns queued key presses
 * into screen opens. Then, while no screen is open, the player's own inventory is the open
 * container and the server accepts the delete payload, it scans for an item listed in the config
 * and asks the server to delete at most one stack per scan.
 */
package com.welvonor.trashslot.client;

import com.mojang.blaze3d.platform.InputConstants;
import com.welvonor.trashslot.TrashSlotMod;
import com.welvonor.trashslot.client.config.AutoTrashConfig;
import com.welvonor.trashslot.client.screen.AutoTrashScreen;
import com.welvonor.trashslot.gui.TrashScreen;
import com.welvonor.trashslot.network.DeleteAutoTrashPayload;
import com.welvonor.trashslot.network.OpenTrashPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;

public final class TrashSlotClient implements ClientModInitializer {
	/**
	 * Ticks left before the next auto-trash scan. It is reset to 0 whenever scanning is blocked,
	 * so the first eligible tick scans at once.
	 */
	private static int cooldown;

	@Override
	public void onInitializeClient() {
		AutoTrashConfig.load();
		MenuScreens.register(TrashSlotMod.TRASH_MENU.get(), TrashScreen::new);
		KeyMapping.Category category = KeyMapping.Category.register(TrashSlotMod.id("controls"));
		KeyMapping open = KeyMappingHelper.registerKeyMapping(new KeyMapping("key.trashslot.open", InputConstants.KEY_DELETE, category));
		KeyMapping settings = KeyMappingHelper.registerKeyMapping(new KeyMapping("key.trashslot.configure_auto", InputConstants.KEY_O, category));
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			ClientVerification.tick();
			while (open.consumeClick()) if (client.gui.screen() == null) openTrash();
			while (settings.consumeClick()) if (client.gui.screen() == null) openAutoTrashScreen();
			if (client.player == null || client.gui.screen() != null || !AutoTrashConfig.isEnabled()
					|| !ClientPlayNetworking.canSend(DeleteAutoTrashPayload.ID)
					|| client.player.containerMenu != client.player.inventoryMenu) {
				cooldown = 0;
				return;
			}
			// After a send, cooldown is 5. Ticks seeing 5, 4, 3, 2 and 1 return early, and the
			// tick seeing 0 scans, so scans run every sixth tick.
			if (cooldown-- > 0) return;
			cooldown = 5;
			// Slots below 36 are the hotbar and main inventory. The request carries the id and
			// count seen here with the slot, and returning after the first match sends one request
			// per scan.
			for (int slot = AutoTrashConfig.firstSlot(); slot < 36; slot++) {
				ItemStack stack = client.player.getInventory().getItem(slot);
				if (!stack.isEmpty() && AutoTrashConfig.contains(BuiltInRegistries.ITEM.getKey(stack.getItem()))) {
					ClientPlayNetworking.send(new DeleteAutoTrashPayload(slot, BuiltInRegistries.ITEM.getKey(stack.getItem()).toString(), stack.getCount()));
					return;
				}
			}
		});
	}

	public static void openTrash() {
		if (Minecraft.getInstance().player != null && ClientPlayNetworking.canSend(OpenTrashPayload.ID)) {
			ClientPlayNetworking.send(new OpenTrashPayload());
		}
	}

	public static void openAutoTrashScreen() {
		Minecraft client = Minecraft.getInstance();
		client.setScreenAndShow(new AutoTrashScreen(client.gui.screen()));
	}
}
