/*
 * An empty client-to-server request that, when handled on the server thread, opens a TrashMenu for
 * the player who sent it. encode writes nothing and decode just makes a new instance, so the
 * message type alone is the request.
 */
package com.welvonor.trashslot.network;

import com.welvonor.trashslot.gui.TrashMenu;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraftforge.event.network.CustomPayloadEvent;

public final class OpenTrashMessage {
    private static final Component TITLE = Component.translatable("container.trashslot.trash");

    public static void encode(OpenTrashMessage message, FriendlyByteBuf buffer) {}

    public static OpenTrashMessage decode(FriendlyByteBuf buffer) {
        return new OpenTrashMessage();
    }

    public static void handle(OpenTrashMessage message, CustomPayloadEvent.Context context) {
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player != null) {
                // The provider builds the menu from the window id and the player's inventory; its
                // third argument, the player, is not used, and every menu gets the shared TITLE.
                player.openMenu(new SimpleMenuProvider(
                        (windowId, inventory, ignored) -> new TrashMenu(windowId, inventory),
                        TITLE
                ));
            }
        });
        context.setPacketHandled(true);
    }
}
