/*
 * Callback for one event type that also extends the internal handler interface.
 */
package com.valsafen.android.api.event;

import com.valsafen.android.internal.event.EventHandlerInterface;

/**
 * Listens for events of one type.
 *
 * @param <E> The event listened for.
 */
public interface EventListener<E extends Event> extends EventHandlerInterface<E> {
    void handleEvent(E event);
}
