// Stand-in for the game's Items: a few ordinary items, registered as the game boots.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class Items {
    public static final Item AIR = register("air");
    public static final Item APPLE = register("apple");
    public static final Item COAL = register("coal");
    public static final Item COBBLESTONE = register("cobblestone");
    public static final Item DIAMOND = register("diamond");
    public static final Item DIRT = register("dirt");
    public static final Item GRAVEL = register("gravel");
    public static final Item IRON_INGOT = register("iron_ingot");
    public static final Item OAK_LOG = register("oak_log");
    public static final Item ROTTEN_FLESH = register("rotten_flesh");
    public static final Item SAND = register("sand");
    public static final Item STICK = register("stick");
    public static final Item STONE = register("stone");
    public static final Item TORCH = register("torch");

    private Items() {}

    private static Item register(String path) {
        // Block items such as dirt get item.minecraft keys here; the game gives them their block's
        // block.minecraft key.
        return BuiltInRegistries.ITEM.register(Identifier.withDefaultNamespace(path), new Item("item.minecraft." + path));
    }
}
