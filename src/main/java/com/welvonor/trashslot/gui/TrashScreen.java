/*
 * Client screen for the trash menu, drawn in a 176 by 164 panel, with the player-inventory label
 * 94 pixels above the bottom at y 70.
 */
package com.welvonor.trashslot.gui;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public final class TrashScreen extends AbstractContainerScreen<TrashMenu> {
	public TrashScreen(TrashMenu menu, Inventory inventory, Component title) {
		super(menu, inventory, title, 176, 164);
	}

	@Override
	protected void init() {
		super.init();
		this.inventoryLabelY = this.imageHeight - 94;
	}
}
