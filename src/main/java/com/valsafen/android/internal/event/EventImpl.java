/*
 * An immutable pair of an event type and the moment it was recorded, which concrete events extend
 * and expose through getType and getDate.
 */
package com.valsafen.android.internal.event;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventType;

import java.util.Date;

public class EventImpl<E extends Event> implements Event<E> {

    private final EventType<E> type;
    private final Date date;

    protected EventImpl(EventType<E> type, Date date) {
        this.type = type;
        this.date = date;
    }

    @NonNull
    @Override
    public Date getDate() {
        // Returns the stored Date instance itself, not a copy.
        return date;
    }

    @NonNull
    @Override
    public EventType<E> getType() {
        return type;
    }

    @Override
    public String toString() {
        return "Event{type=" + type + ", date=" + date + '}';
    }
}
