// Stand-in for the game's Minecraft: the client, its window size, screen and player, and the integrated
// server's queued work. Each tick posts the client tick, runs the server's work and renders the screen.
package net.minecraft.client;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.TickEvent;

public final class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Gui gui = new Gui();
    public final Options options = new Options();
    public final Font font = new Font();
    public final Queue<Runnable> serverWork = new ArrayDeque<>();
    public ServerPlayer player;
    public int width = 427;
    public int height = 240;
    public int mouseX;
    public int mouseY;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public void setScreenAndShow(Screen screen) {
        gui.setScreen(screen);
        if (screen != null) screen.init(this, width, height);
    }

    public void resize(int width, int height) {
        this.width = width;
        this.height = height;
        if (gui.screen() != null) gui.screen().init(this, width, height);
    }

    public void tick() {
        TickEvent.ClientTickEvent.Post.BUS.post(new TickEvent.ClientTickEvent.Post());
        while (!serverWork.isEmpty()) serverWork.poll().run();
        render();
    }

    /** One frame of the current screen, at the mouse's last place. */
    public GuiGraphicsExtractor render() {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        if (gui.screen() != null) gui.screen().extractRenderState(graphics, mouseX, mouseY, 0);
        return graphics;
    }
}
