// Stand-in for the game's GuiGraphicsExtractor: no pixels; it records the text and items drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public final class GuiGraphicsExtractor {
    public final List<String> drawn = new ArrayList<>();

    /**
     * Fills nothing in this stub, where the game's graphics fill the rectangle.
     */
    public void fill(int x1, int y1, int x2, int y2, int color) {}

    public void text(Font font, Component text, int x, int y, int color) {
        drawn.add("text " + x + "," + y + " " + text.getString());
    }

    public void item(ItemStack stack, int x, int y) {
        drawn.add("item " + x + "," + y + " " + stack);
    }

    public void setTooltipForNextFrame(Font font, ItemStack stack, int x, int y) {
        drawn.add("tooltip " + x + "," + y + " " + Component.translatable(stack.getItem().getDescriptionId()).getString());
    }
}
