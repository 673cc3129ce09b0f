// Stand-in for the game's MouseButtonEvent: where a mouse button was pressed, which one, and whether shift was held.
package net.minecraft.client.input;

public record MouseButtonEvent(double x, double y, int button, boolean hasShiftDown) {}
