/*
 * Event type for events whose source is a CacheImpl; the generic bound ties the event factory to
 * that source type, and the name, factory and JavaScript processor name go unchanged to
 * EventTypeImpl.
 */
package com.valsafen.android.internal.event.cache;

import com.valsafen.android.api.event.cache.CacheEvent;
import com.valsafen.android.internal.cache.CacheImpl;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;

public class CacheEventTypeImpl<E extends CacheEvent<E>>
        extends EventTypeImpl<E, CacheImpl> {

    public CacheEventTypeImpl(String name,
                              EventFactory<E, CacheImpl> eventFactory,
                              String jsEventProcessor) {
        super(name, eventFactory, jsEventProcessor);
    }

}
