/*
 * Supplies a fixed translated title and builds a fresh TrashMenu from the sync id and player
 * inventory on each createMenu call; the player argument is not used.
 */
package com.welvonor.trashslot.gui;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2561;
import net.minecraft.class_3908;

public final class TrashScreenHandlerFactory implements class_3908 {
	private static final class_2561 TITLE = class_2561.method_43471("container.trashslot.trash");

	@Override
	public class_2561 method_5476() {
		return TITLE;
	}

	@Override
	public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
		// A new menu for each open, tied to its sync id.
		return new TrashMenu(syncId, playerInventory);
	}
}
