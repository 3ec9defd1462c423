/*
 * Abstract base for Chromecast events: it binds subclasses to the ChromecastEvent interface and
 * passes the type and timestamp unchanged to EventImpl, adding no state.
 */
package com.valsafen.android.internal.event.chromecast;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.chromecast.ChromecastEvent;
import com.valsafen.android.internal.event.EventImpl;

import java.util.Date;

public abstract class ChromecastEventImpl<E extends ChromecastEvent<E>>
        extends EventImpl<E>
        implements ChromecastEvent<E> {

    protected ChromecastEventImpl(EventType<E> type,
                                  Date timestamp) {
        super(type, timestamp);
    }

}
