// Stand-in for the game's Screen: widgets that take clicks and typed text; Escape and Done close it.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component title;
    protected Minecraft minecraft;
    protected Font font;
    public int width;
    public int height;
    private final List<AbstractWidget> widgets = new ArrayList<>();
    private AbstractWidget focused;

    protected Screen(Component title) {
        this.title = title;
    }

    public Component getTitle() {
        return title;
    }

    /** Shown at, or resized to, this size: the widgets are built again. */
    public final void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.font = minecraft.font;
        this.width = width;
        this.height = height;
        widgets.clear();
        focused = null;
        init();
    }

    protected void init() {}

    protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
        widgets.add(widget);
        return widget;
    }

    protected void setInitialFocus(AbstractWidget widget) {
        focused = widget;
    }

    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        widgets.forEach(widget -> widget.extractRenderState(graphics, font));
    }

    public boolean mouseClicked(MouseButtonEvent click, boolean doubled) {
        if (click.button() != 0) return false;
        for (AbstractWidget widget : widgets) {
            if (widget.isMouseOver(click.x(), click.y())) {
                focused = widget;
                widget.onClick();
                return true;
            }
        }
        return false;
    }

    public boolean mouseScrolled(double mouseX, double mouseY, double horizontal, double vertical) {
        // Scrolls nothing in this stub; the game's screen offers the scroll to the widget under
        // the mouse.
        return false;
    }

    public void charTyped(char character) {
        // Typed text reaches only a focused EditBox here; the game sends it to whichever widget
        // has focus.
        if (focused instanceof EditBox box) box.insertText(String.valueOf(character));
    }

    public void onClose() {
        minecraft.setScreenAndShow(null);
    }
}
