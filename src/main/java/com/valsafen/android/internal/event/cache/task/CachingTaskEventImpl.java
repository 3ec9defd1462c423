/*
 * Abstract base for caching-task events, sitting under the cache event hierarchy and adding only a
 * shared JavaScript processor name.
 */
package com.valsafen.android.internal.event.cache.task;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.cache.task.CachingTaskEvent;
import com.valsafen.android.internal.event.cache.CacheEventImpl;

import java.util.Date;

public abstract class CachingTaskEventImpl<E extends CachingTaskEvent<E>>
        extends CacheEventImpl<E>
        implements CachingTaskEvent<E> {

    public static final String JS_PROCESSOR_FUNC =
            "valsafenEventProcessors.cachingtask_Event_processor";

    /**
     * Package-private, so only classes in this package can call it as a super constructor.
     */
    CachingTaskEventImpl(EventType<E> type,
                         Date timestamp) {
        super(type, timestamp);
    }

}
