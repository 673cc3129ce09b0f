/*
 * Owns the mod's single network channel, registers both message types on it with their encoder,
 * decoder and main-thread handler, and offers static helpers that send each message to the server.
 * The helpers rely on register having added the types to CHANNEL.
 */
package com.welvonor.trashslot.network;

import com.welvonor.trashslot.TrashSlotMod;

import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.SimpleChannel;

public final class TrashSlotNetwork {
    public static final SimpleChannel CHANNEL = ChannelBuilder.named(
            TrashSlotMod.id("main")
    ).networkProtocolVersion(2).simpleChannel();
    /**
     * nextId hands out ids in call order, so OpenTrashMessage gets 0 and DeleteAutoTrashMessage 1;
     * client and server both need this same order.
     */
    private static int nextId;

    private TrashSlotNetwork() {}

    public static void register() {
        CHANNEL.messageBuilder(OpenTrashMessage.class, nextId++)
                .encoder(OpenTrashMessage::encode)
                .decoder(OpenTrashMessage::decode)
                .consumerMainThread(OpenTrashMessage::handle)
                .add();
        CHANNEL.messageBuilder(DeleteAutoTrashMessage.class, nextId++)
                .encoder(DeleteAutoTrashMessage::encode)
                .decoder(DeleteAutoTrashMessage::decode)
                .consumerMainThread(DeleteAutoTrashMessage::handle)
                .add();
    }

    public static void deleteAutoTrash(int slot, String id, int count) {
        CHANNEL.send(new DeleteAutoTrashMessage(slot, id, count), PacketDistributor.SERVER.noArg());
    }

    public static void openTrash() {
        CHANNEL.send(new OpenTrashMessage(), PacketDistributor.SERVER.noArg());
    }
}
