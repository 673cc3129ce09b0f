/*
 * Request sent by the client to delete one auto-trashed stack. It carries the inventory slot, the
 * item's registry id and the stack count the client saw.
 */
package com.welvonor.trashslot.network;

import com.welvonor.trashslot.TrashSlotMod;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record DeleteAutoTrashPayload(int slot, String itemId, int count) implements CustomPacketPayload {
	public static final Type<DeleteAutoTrashPayload> ID = new Type<>(TrashSlotMod.id("delete_auto_trash"));
	/**
	 * Fields are written and read in the same order: slot, id, count. Decoding refuses ids longer
	 * than 256 characters.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, DeleteAutoTrashPayload> CODEC = StreamCodec.of(
			(buffer, value) -> {
				buffer.writeVarInt(value.slot());
				buffer.writeUtf(value.itemId());
				buffer.writeVarInt(value.count());
			},
			buffer -> new DeleteAutoTrashPayload(buffer.readVarInt(), buffer.readUtf(256), buffer.readVarInt())
	);

	@Override
	public Type<? extends CustomPacketPayload> type() {
		return ID;
	}
}
