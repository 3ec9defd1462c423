/*
 * Event type for caching-task events whose source is a CachingTaskImpl; like the cache event type,
 * it only fixes the source type and forwards the name, factory and JavaScript processor name to
 * EventTypeImpl.
 */
package com.valsafen.android.internal.event.cache.task;

import com.valsafen.android.api.event.cache.task.CachingTaskEvent;
import com.valsafen.android.internal.cache.CachingTaskImpl;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;

public class CachingTaskEventTypeImpl<E extends CachingTaskEvent<E>>
        extends EventTypeImpl<E, CachingTaskImpl> {

    public CachingTaskEventTypeImpl(String name,
                                    EventFactory<E, CachingTaskImpl> eventFactory,
                                    String jsEventProcessor) {
        super(name, eventFactory, jsEventProcessor);
    }

}
