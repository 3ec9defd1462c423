/*
 * Declares the shared types of the two Chromecast events, each binding its event name to the
 * factory of its implementation.
 */
package com.valsafen.android.api.event.chromecast;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.event.chromecast.CastErrorEventImpl;
import com.valsafen.android.internal.event.chromecast.CastStateChangeEventImpl;

/**
 * The types of the Chromecast events, by the event names of the player.
 */
public class ChromecastEventTypes {
    /**
     * Its name "error" is the same as that of the player's error type, so the name alone does not
     * tell them apart; listeners are registered through these distinct constants.
     */
    public static final EventType<CastErrorEvent> ERROR =
            new EventTypeImpl<>("error", CastErrorEventImpl.FACTORY);
    public static final EventType<CastStateChangeEvent> STATECHANGE =
            new EventTypeImpl<>("statechange", CastStateChangeEventImpl.FACTORY);
}
