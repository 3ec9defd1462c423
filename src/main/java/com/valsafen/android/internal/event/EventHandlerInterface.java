package com.valsafen.android.internal.event;

import com.valsafen.android.api.event.Event;

/**
 * Marker for the handlers that the player's event dispatcher calls for events of type E.
 */
public interface EventHandlerInterface<E extends Event> {
}
