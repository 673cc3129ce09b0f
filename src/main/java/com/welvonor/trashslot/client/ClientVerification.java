/*
 * Runs a one-time client self-check only when the trashslot.clientTest system property is true.
 * Once a screen is shown with no world loaded and 80 ticks have passed, it asserts that both key
 * mappings are registered and that the config loaded without error, then opens the settings
 * screen. After another 80 such ticks it asserts that the same screen is still showing and prints
 * a pass marker. Any failed check throws an AssertionError.
 */
package com.welvonor.trashslot.client;

import com.welvonor.trashslot.client.config.AutoTrashConfig;
import com.welvonor.trashslot.client.screen.AutoTrashScreen;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;

public final class ClientVerification {
    private static int ticks;
    private static boolean opened;
    private static boolean done;

    public static void tick() {
        if (!Boolean.getBoolean("trashslot.clientTest") || done) return;
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.gui.screen() == null || minecraft.player != null) return;
        if (++ticks < 80) return;

        if (!opened) {
            boolean trash = false;
            boolean settings = false;
            for (KeyMapping key : minecraft.options.keyMappings) {
                if (key.getName().equals("key.trashslot.open")) trash = true;
                if (key.getName().equals("key.trashslot.configure_auto")) settings = true;
            }
            if (!trash || !settings) throw new AssertionError("Trash Slot key bindings missing");
            if (AutoTrashConfig.hasError()) throw new AssertionError("Config could not be loaded");
            ClientControls.openSettings();
            opened = true;
            // Restarting the count gives the settings screen 80 ticks before it is checked.
            ticks = 0;
        } else if (!(minecraft.gui.screen() instanceof AutoTrashScreen)) {
            throw new AssertionError("Settings screen did not remain open");
        } else {
            done = true;
            System.out.println("TRASHSLOT_CLIENT_TEST_PASSED: keys registered, config loaded, settings rendered");
        }
    }
}
