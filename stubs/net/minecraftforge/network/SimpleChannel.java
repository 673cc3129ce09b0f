// Stand-in for Forge's SimpleChannel: a sent message is encoded, decoded again and handed to its consumer
// with the integrated server's player as the sender.
package net.minecraftforge.network;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.Identifier;
import net.minecraftforge.event.network.CustomPayloadEvent;

public final class SimpleChannel {
    private final Identifier name;
    private final Map<Class<?>, MessageBuilder<?>> byType = new HashMap<>();
    private final Map<Integer, MessageBuilder<?>> byId = new HashMap<>();

    SimpleChannel(Identifier name) {
        this.name = name;
    }

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id) {
        return new MessageBuilder<>(type, id);
    }

    /**
     * The target is ignored and the message goes straight to its own consumer; Forge sends it over
     * the connection to the target.
     */
    public void send(Object message, PacketDistributor target) {
        MessageBuilder<?> sent = byType.get(message.getClass());
        if (sent == null) throw new IllegalArgumentException("No message " + message.getClass() + " on channel " + name);
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        buffer.writeVarInt(sent.id);
        sent.encode(message, buffer);
        byId.get(buffer.readVarInt()).receive(buffer);
    }

    public final class MessageBuilder<M> {
        private final Class<M> type;
        private final int id;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, CustomPayloadEvent.Context> consumer;

        private MessageBuilder(Class<M> type, int id) {
            this.type = type;
            this.id = id;
        }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) {
            this.encoder = encoder;
            return this;
        }

        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) {
            this.decoder = decoder;
            return this;
        }

        /**
         * The consumer runs at once on the caller's thread; Forge runs a consumerMainThread
         * handler on the main thread.
         */
        public MessageBuilder<M> consumerMainThread(BiConsumer<M, CustomPayloadEvent.Context> consumer) {
            this.consumer = consumer;
            return this;
        }

        public void add() {
            byType.put(type, this);
            byId.put(id, this);
        }

        private void encode(Object message, FriendlyByteBuf buffer) {
            encoder.accept(type.cast(message), buffer);
        }

        private void receive(FriendlyByteBuf buffer) {
            consumer.accept(decoder.apply(buffer), new CustomPayloadEvent.Context(Minecraft.getInstance().player));
        }
    }
}
