package com.valsafen.android.internal.event;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plain in-process dispatcher keyed by event type. It is not thread-safe, and listeners run in the
 * order they were added.
 */
public class DefaultEventDispatcher<E extends Event> implements EventDispatcher<E> {

    private final Map<EventType<?>, List<EventListener<?>>> eventMap = new HashMap<>();

    public DefaultEventDispatcher() {
    }

    @Override
    @SuppressWarnings("unchecked") // we are sure that T is a subtype of E
    public <T extends E> void addEventListener(EventType<T> type, EventListener<? super T> listener) {
        // The list is created lazily on the first listener for a type. It is never removed, even
        // when it becomes empty.
        if (!eventMap.containsKey(type)) {
            eventMap.put(type, new ArrayList<>());
        }
        List<EventListener<?>> list = eventMap.get(type);
        // Duplicates are allowed, so a listener added twice is called twice per event.
        list.add(listener);
    }

    public void dispatchEvent(Event<?> event) {
        if (eventMap.containsKey(event.getType())) {
            List<EventListener<?>> list = eventMap.get(event.getType());
            // A listener that adds or removes listeners for the same type while it is being called
            // affects only later events, because this iterates a copy of the list.
            for (EventListener<?> listener : new ArrayList<>(list)) {
                @SuppressWarnings("unchecked") // we are sure that listener listens for the type of event
                EventListener<Event<?>> l = (EventListener<Event<?>>) listener;
                l.handleEvent(event);
            }
        }
    }

    @Override
    public <T extends E> void removeEventListener(EventType<T> type, EventListener<? super T> listener) {
        if (eventMap.containsKey(type)) {
            List<EventListener<?>> list = eventMap.get(type);
            // This removes only the first occurrence of a listener that was added more than once.
            list.remove(listener);
        }
    }
}
