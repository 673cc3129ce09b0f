/*
 * Defines two client-to-server packets: one asks the server to open the trash screen for the
 * sending player, the other asks it to delete an auto-trash entry given a slot and an item
 * identifier. The client methods build and send each packet, and registerServer installs the
 * receivers that handle them on the server.
 */
package com.welvonor.trashslot.network;

import com.welvonor.trashslot.AutoTrashService;
import com.welvonor.trashslot.TrashSlotMod;
import com.welvonor.trashslot.gui.TrashScreenHandlerFactory;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

public final class TrashSlotNetworking {
    public static final class_2960 OPEN_TRASH = TrashSlotMod.id("open_trash");
    public static final class_2960 DELETE_AUTO_TRASH = TrashSlotMod.id("delete_auto_trash");

    private TrashSlotNetworking() {}

    public static void registerServer() {
        ServerPlayNetworking.registerGlobalReceiver(OPEN_TRASH, (server, player, handler, buf, responseSender) ->
                server.execute(() -> player.method_17355(new TrashScreenHandlerFactory())));

        ServerPlayNetworking.registerGlobalReceiver(DELETE_AUTO_TRASH, (server, player, handler, buf, responseSender) -> {
            // Both values are read here, before scheduling, in the same order deleteAutoTrash
            // writes them. The buffer is not touched inside the scheduled task.
            int slot = buf.method_10816();
            class_2960 itemId = buf.method_10810();
            // Hands the work to the server thread and passes the identifier on in its string form.
            server.execute(() -> AutoTrashService.delete(player, slot, itemId.toString()));
        });
    }

    public static void openTrash() {
        // The open request carries no payload, so an empty buffer is enough.
        ClientPlayNetworking.send(OPEN_TRASH, PacketByteBufs.empty());
    }

    public static void deleteAutoTrash(int slot, class_2960 itemId) {
        class_2540 buf = PacketByteBufs.create();
        // The slot must be written before the identifier to match the read order in
        // registerServer.
        buf.method_10804(slot);
        buf.method_10812(itemId);
        ClientPlayNetworking.send(DELETE_AUTO_TRASH, buf);
    }
}
