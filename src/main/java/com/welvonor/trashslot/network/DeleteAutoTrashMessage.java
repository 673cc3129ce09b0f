/*
 * Carries a slot index, an item id and a count from client to server, and on the server thread
 * asks AutoTrashService to delete them for the sending player. encode and decode must keep the
 * same field order: slot and count as var-ints around the id string.
 */
package com.welvonor.trashslot.network;

import com.welvonor.trashslot.AutoTrashService;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.network.CustomPayloadEvent;

public final class DeleteAutoTrashMessage {
    private final int slot;
    private final String itemId;
    private final int count;

    public DeleteAutoTrashMessage(int slot, String itemId, int count) {
        this.slot = slot;
        this.itemId = itemId;
        this.count = count;
    }

    public static void encode(DeleteAutoTrashMessage message, FriendlyByteBuf buffer) {
        buffer.writeVarInt(message.slot);
        buffer.writeUtf(message.itemId);
        buffer.writeVarInt(message.count);
    }

    public static DeleteAutoTrashMessage decode(FriendlyByteBuf buffer) {
        // The id read is capped at 256 characters.
        return new DeleteAutoTrashMessage(buffer.readVarInt(), buffer.readUtf(256), buffer.readVarInt());
    }

    public static void handle(DeleteAutoTrashMessage message, CustomPayloadEvent.Context context) {
        // The deletion runs as queued work on the main thread; a null sender means the packet came
        // from no player and is ignored.
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player == null) {
                return;
            }
            AutoTrashService.delete(player, message.slot, message.itemId, message.count);
        });
        // The packet is marked handled at once, before the queued work runs.
        context.setPacketHandled(true);
    }
}
