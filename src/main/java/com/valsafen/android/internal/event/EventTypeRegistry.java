/*
 * Maps event names to their types, so a name that arrives from JavaScript can be turned back into
 * the registered type instance.
 */
package com.valsafen.android.internal.event;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;

import java.util.HashMap;
import java.util.Map;

public class EventTypeRegistry<E extends Event, D extends EventDispatcher> {

    private Map<String, EventTypeImpl<? extends E, D>> eventTypes = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends E> EventTypeImpl<T, D> from(String eventName) {
        // Unchecked cast: the caller's T is not checked against the stored type.
        EventTypeImpl<T, D> eventType = (EventTypeImpl<T, D>) eventTypes.get(eventName);
        if (eventType == null) {
            throw new IllegalArgumentException("No EventTypes found for name [" + eventName + "]");
        }
        return eventType;
    }

    public <T extends E> EventType<T> register(EventTypeImpl<T, D> eventType){
        // A second type with the same name replaces the first.
        eventTypes.put(eventType.getName(), eventType);
        return eventType;
    }

}
