// Stand-in for Forge.
package net.minecraftforge.eventbus.api.bus;

import java.util.*;
import java.util.function.Consumer;

public class EventBus<E> {
    private final List<Consumer<E>> listeners = new ArrayList<>();

    public void addListener(Consumer<E> listener) { listeners.add(listener); }

    /**
     * Calls listeners in the order they were added, with no priorities or cancellation, unlike
     * Forge.
     */
    public void post(E event) { listeners.forEach(listener -> listener.accept(event)); }
}
