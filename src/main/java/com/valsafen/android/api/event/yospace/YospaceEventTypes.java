/*
 * Holds the one Yospace event type, sessionchanged, built from its name and factory only, with no
 * processor function and no registry.
 */
package com.valsafen.android.api.event.yospace;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.event.yospace.SessionChangedEventImpl;

/**
 * The types of the Yospace events.
 */
public class YospaceEventTypes {
    public static final EventType<SessionChangedEvent> SESSIONCHANGED =
            new EventTypeImpl<>("sessionchanged", SessionChangedEventImpl.FACTORY);
}
