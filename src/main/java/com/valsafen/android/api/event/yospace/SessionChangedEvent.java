package com.valsafen.android.api.event.yospace;

/**
 * Fired when the Yospace session changes.
 */
public interface SessionChangedEvent extends YospaceEvent<SessionChangedEvent> {
}
