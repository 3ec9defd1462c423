/*
 * Identifies an event type by name, typed by the event it carries.
 */
package com.valsafen.android.api.event;

/**
 * The type of an event, identified by its name.
 *
 * @param <E> The event that has this type.
 */
public interface EventType<E extends Event> {
    String getName();
}
