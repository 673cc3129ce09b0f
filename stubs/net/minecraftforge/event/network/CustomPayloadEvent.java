// Stand-in for Forge's CustomPayloadEvent: its Context names the sender and queues work for the server's tick.
package net.minecraftforge.event.network;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;

public final class CustomPayloadEvent {
    private CustomPayloadEvent() {}

    public static final class Context {
        private final ServerPlayer sender;

        public Context(ServerPlayer sender) {
            this.sender = sender;
        }

        public ServerPlayer getSender() {
            return sender;
        }

        public void enqueueWork(Runnable work) {
            Minecraft.getInstance().serverWork.add(work);
        }

        public void setPacketHandled(boolean handled) {
            // The stand-in channel has no other handler to pass an unhandled message to.
        }
    }
}
