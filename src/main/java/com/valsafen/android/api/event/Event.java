/*
 * Common shape of every event: a non-null creation date and a non-null type, typed by the event
 * class itself.
 */
package com.valsafen.android.api.event;

import androidx.annotation.NonNull;

import java.util.Date;

/**
 * An event: its type and the date it was created.
 *
 * @param <E> The event itself.
 */
public interface Event<E extends Event> {
    @NonNull
    Date getDate();

    @NonNull
    EventType<E> getType();
}
