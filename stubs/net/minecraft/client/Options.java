// Stand-in for the game's Options: the key mappings that the game knows.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public final class Options {
    public final List<KeyMapping> keyMappings = new ArrayList<>();
}
