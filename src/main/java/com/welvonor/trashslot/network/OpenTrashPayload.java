/*
 * Field-less client request to open the trash menu, sent only when the server can receive this
 * type.
 */
package com.welvonor.trashslot.network;

import com.welvonor.trashslot.TrashSlotMod;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record OpenTrashPayload() implements CustomPacketPayload {
	public static final Type<OpenTrashPayload> ID = new Type<>(TrashSlotMod.id("open_trash"));
	/**
	 * The unit codec writes no bytes and always decodes to this one shared instance.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, OpenTrashPayload> CODEC = StreamCodec.unit(new OpenTrashPayload());

	@Override
	public Type<? extends CustomPacketPayload> type() {
		return ID;
	}
}
