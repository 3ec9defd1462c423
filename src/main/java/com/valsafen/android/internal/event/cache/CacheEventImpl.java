/*
 * Abstract base for cache events: it adds no state or behavior of its own and passes the event
 * type and timestamp unchanged to EventImpl.
 */
package com.valsafen.android.internal.event.cache;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.cache.CacheEvent;
import com.valsafen.android.internal.event.EventImpl;

import java.util.Date;

public abstract class CacheEventImpl<E extends CacheEvent<E>>
        extends EventImpl<E>
        implements CacheEvent<E> {

    protected CacheEventImpl(EventType<E> type,
                             Date timestamp) {
        super(type, timestamp);
    }

}
