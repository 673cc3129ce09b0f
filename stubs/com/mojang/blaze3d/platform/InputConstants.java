// Stand-in for the game's InputConstants: the key codes that the mod binds (GLFW's numbers).
package com.mojang.blaze3d.platform;

public final class InputConstants {
    public static final int KEY_O = 79;
    public static final int KEY_DELETE = 261;

    private InputConstants() {}
}
