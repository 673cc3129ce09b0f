// Stand-in for the game's Font: the stand-in draws no pixels, so it has nothing to measure.
package net.minecraft.client.gui;

public final class Font {}
