// Stand-in for Forge's TickEvent: the client tick, posted by Minecraft at the end of each tick.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.bus.EventBus;

public final class TickEvent {
    private TickEvent() {}

    public static final class ClientTickEvent {
        private ClientTickEvent() {}

        public static final class Post {
            public static final EventBus<Post> BUS = new EventBus<>();
        }
    }
}
