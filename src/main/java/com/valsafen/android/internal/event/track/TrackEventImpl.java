/*
 * Abstract base for track events that adds no state of its own. It forwards the event type and
 * timestamp to EventImpl so that every track event shares EventImpl's handling.
 */
package com.valsafen.android.internal.event.track;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.TrackEvent;
import com.valsafen.android.internal.event.EventImpl;

import java.util.Date;

/**
 * Base-class for all track events.
 */
public abstract class TrackEventImpl<E extends Event> extends EventImpl<E> implements TrackEvent<E> {
    protected TrackEventImpl(EventType<E> type, Date timestamp) {
        super(type, timestamp);
    }
}
