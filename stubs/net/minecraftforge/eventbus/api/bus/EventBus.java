// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus.api.bus;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class EventBus<T> {
    private final List<Consumer<T>> listeners = new ArrayList<>();

    public Consumer<T> addListener(Consumer<T> listener) {
        listeners.add(listener);
        return listener;
    }

    public void removeListener(Consumer<T> listener) { listeners.remove(listener); }

    public void post(T event) {
        // A listener may remove itself while the event is posted.
        for (Consumer<T> listener : List.copyOf(listeners)) listener.accept(event);
    }
}
