package com.welvonor.trashslot.gui;

import com.welvonor.trashslot.TrashSlotMod;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public final class TrashMenu extends AbstractContainerMenu {
    public TrashMenu(int windowId, Inventory inventory) {
        super(TrashSlotMod.TRASH_MENU.get(), windowId);
        // Slot 0 is the trash slot: a stack placed in it is destroyed at once.
        this.addSlot(new Slot(new SimpleContainer(1), 0, 80, 35) {
            @Override
            public void set(ItemStack stack) {
                super.set(ItemStack.EMPTY);
            }
        });
        // The 27 main-inventory slots, then the hotbar, below the inventory label at y=70.
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                this.addSlot(new Slot(inventory, 9 + row * 9 + column, 8 + column * 18, 82 + row * 18));
            }
        }
        for (int column = 0; column < 9; column++) {
            this.addSlot(new Slot(inventory, column, 8 + column * 18, 140));
        }
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        // Shift-clicking destroys the stack instead of moving it.
        this.slots.get(index).set(ItemStack.EMPTY);
        return ItemStack.EMPTY;
    }

    @Override
    public boolean stillValid(Player player) {
        return true;
    }
}
