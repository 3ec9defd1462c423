package com.valsafen.android.internal.event;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.internal.util.JavaScript;

import org.json.JSONObject;

/**
 * Interface for creating an {@link EventImpl}.
 *
 * @param <E> The event broadcast on the dispatcher.
 * @param <D> The dispatcher that will dispatch the event.
 */
public interface EventFactory<E extends Event, D extends EventDispatcher> {

    /**
     * Create a new event.
     *
     * @param javaScript The javascript implementation.
     * @param eventType The event type object.
     * @param jsonObject THe json object provided from the javascript implementation.
     * @param dispatcher The player dispatcher.
     * @return The {@link E} object from the given json object.
     */
    E createEvent(JavaScript javaScript, EventTypeImpl<E, D> eventType, JSONObject jsonObject, D dispatcher);
}
