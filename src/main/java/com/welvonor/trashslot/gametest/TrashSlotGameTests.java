/*
 * Game tests for the trash menu and auto-trash deletion, each driving a mock survival player
 * directly instead of going through the network. The custom invoker runs each annotated method
 * reflectively on this instance, passing the test helper.
 */
package com.welvonor.trashslot.gametest;

import com.welvonor.trashslot.AutoTrashService;
import com.welvonor.trashslot.gui.TrashMenu;

import java.lang.reflect.Method;

import net.fabricmc.fabric.api.gametest.v1.CustomTestMethodInvoker;
import net.fabricmc.fabric.api.gametest.v1.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;

public final class TrashSlotGameTests implements CustomTestMethodInvoker {
	@GameTest
	public void trashSlotDeletesItems(GameTestHelper helper) {
		Player player = helper.makeMockPlayer(GameType.SURVIVAL);
		TrashMenu menu = new TrashMenu(1, player.getInventory());
		menu.setCarried(new ItemStack(Items.DIRT, 32));
		// A left click on menu slot 0 while carrying a stack must leave the cursor empty, so the
		// item is gone rather than placed.
		menu.clicked(0, 0, ContainerInput.PICKUP, player);
		if (!menu.getCarried().isEmpty()) helper.fail("Trash click retained the cursor stack");
		else helper.succeed();
	}

	@GameTest
	public void trashMenuClickAndShiftDelete(GameTestHelper helper) {
		Player player = helper.makeMockPlayer(GameType.SURVIVAL);
		Inventory inventory = player.getInventory();
		TrashMenu menu = new TrashMenu(1, inventory);
		ItemStack cursor = new ItemStack(Items.COBBLESTONE, 16);
		menu.setCarried(cursor);
		menu.clicked(0, 0, ContainerInput.PICKUP, player);
		if (!menu.getCarried().isEmpty()) {
			helper.fail("Trash click retained the cursor stack");
			return;
		}
		inventory.setItem(9, new ItemStack(Items.GRAVEL, 24));
		// Quick-moving menu index 9 is expected to leave inventory slot 9, the first
		// main-inventory slot, empty.
		menu.quickMoveStack(player, 9);
		if (!inventory.getItem(9).isEmpty()) helper.fail("Shift-click retained the inventory stack");
		else helper.succeed();
	}

	@Override
	public void invokeTestMethod(GameTestHelper helper, Method method) throws ReflectiveOperationException {
		method.invoke(this, helper);
	}

	@GameTest
	public void autoTrashValidatesInventory(GameTestHelper context) {
		Player player = context.makeMockPlayer(GameType.SURVIVAL);
		player.getInventory().setItem(9, new ItemStack(Items.DIRT, 12));
		// Slots -1, 36 and 9999 and an id that does not match the dirt in slot 9 must all be
		// refused. Each refusal must leave the stack at 12.
		if (AutoTrashService.delete(player, -1, "minecraft:dirt", 12)
				|| AutoTrashService.delete(player, 36, "minecraft:dirt", 12)
				|| AutoTrashService.delete(player, 9999, "minecraft:dirt", 12)
				|| AutoTrashService.delete(player, 9, "minecraft:diamond", 12)) throw new AssertionError("Invalid or stale request was accepted");
		if (player.getInventory().getItem(9).getCount() != 12) throw new AssertionError("Unmatched stack changed");
		// A request whose slot, id and count all match deletes the stack. Repeating the same
		// request on the now-empty slot must fail.
		if (!AutoTrashService.delete(player, 9, "minecraft:dirt", 12) || !player.getInventory().getItem(9).isEmpty()) throw new AssertionError("Matching stack was not deleted");
		if (AutoTrashService.delete(player, 9, "minecraft:dirt", 12)) throw new AssertionError("Empty slot accepted");
		player.getInventory().setItem(9, new ItemStack(Items.DIRT, 12));
		// With another container open, a valid request must still be refused, matching the
		// client's own-inventory check.
		player.containerMenu = new TrashMenu(5, player.getInventory());
		if (AutoTrashService.delete(player, 9, "minecraft:dirt", 12)) throw new AssertionError("Deletion during container interaction");
		context.succeed();
	}
}
