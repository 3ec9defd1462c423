/*
 * Holds, for one dispatcher, the handlers for each event type in copy-on-write lists, and lets the
 * player dispatcher look up a type by the name JavaScript sends.
 */
package com.valsafen.android.internal.event;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

class PlayerEventListeners<E extends Event, EL extends EventHandlerInterface> {

    private final Map<EventType, CopyOnWriteArrayList<EL>> listeners = new HashMap<>();

    private final InternalEventDispatcher<? super E> dispatcher;

    PlayerEventListeners(InternalEventDispatcher<? super E> dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void addListener(EventType<E> type, EL listener) {
        // An empty list left behind by removeListener counts as having no listeners and is
        // replaced by a fresh list here.
        if (!hasListeners(type)) {
            CopyOnWriteArrayList<EL> vector = new CopyOnWriteArrayList<>();
            listeners.put(type, vector);
        }

        List<EL> list = listeners.get(type);
        list.add(listener);
    }

    public InternalEventDispatcher<? super E> getDispatcher() {
        return dispatcher;
    }

    @NonNull
    public List<EL> getListenersCopy(EventType<E> type) {
        List<EL> list = listeners.get(type);
        if (list == null) {
            return new ArrayList<>();
        }
        // Returns a fresh list on each call, empty when the type was never added, so callers can
        // iterate it while handlers are added or removed.
        return new ArrayList<>(list);
    }

    @SuppressWarnings("unchecked")
    public EventType<E> getType(String typeName) {
        // Linear scan over the types. A type whose handlers were all removed keeps its empty list,
        // so it is still found here.
        for (EventType type : listeners.keySet()) {
            if (type.getName().equals(typeName)) {
                return type;
            }
        }
        return null;
    }

    public <E extends Event> boolean hasListeners(EventType<E> type) {
        return listeners.get(type) != null && !listeners.get(type).isEmpty();
    }

    public void removeListener(EventType<E> type, EL listener) {
        List<EL> list = listeners.get(type);
        if ( list != null) {
            list.remove(listener);
        }
    }
}
