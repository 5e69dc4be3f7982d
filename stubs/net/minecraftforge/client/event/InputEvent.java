// Stand-in for Forge's input events.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.bus.EventBus;

public class InputEvent {
    public record Key(int getKey, int getScanCode, int getAction, int getModifiers) {
        public static final EventBus<Key> BUS = new EventBus<>();
    }

    public static class MouseButton {
        public record Pre(int getButton, int getAction, int getModifiers) {
            public static final EventBus<Pre> BUS = new EventBus<>();
        }
    }
}
