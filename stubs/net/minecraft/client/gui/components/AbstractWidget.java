// Stand-in for the game's AbstractWidget: a box on a screen with a message; an inactive one takes no clicks.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    protected final int x;
    protected final int y;
    private final int width;
    private final int height;
    private Component message;
    public boolean active = true;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void setMessage(Component message) {
        this.message = message;
    }

    public boolean isMouseOver(double mouseX, double mouseY) {
        return active && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public void onClick() {}

    public void extractRenderState(GuiGraphicsExtractor graphics, Font font) {
        // The game dims an inactive widget; this stub instead appends " (inactive)" to its text.
        graphics.text(font, active ? message : Component.literal(message.getString() + " (inactive)"), x, y, 0xFFFFFFFF);
    }
}
