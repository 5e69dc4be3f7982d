// Stand-in for Forge's client player network events.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.bus.EventBus;

public class ClientPlayerNetworkEvent {
    public record LoggingIn() {
        public static final EventBus<LoggingIn> BUS = new EventBus<>();
    }
}
