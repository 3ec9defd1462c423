/*
 * State-change event for a caching task, created only through FACTORY from a JSON payload. As with
 * the progress event, it keeps just its type and the timestamp read from the JSON. The JavaScript
 * handle and the source task go unused, and no new state value is stored.
 */
package com.valsafen.android.internal.event.cache.task;

import com.valsafen.android.api.cache.CachingTask;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.cache.task.CachingTaskStateChangeEvent;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;

import java.util.Date;

import org.json.JSONObject;

public class CachingTaskStateChangeEventImpl
    extends CachingTaskEventImpl<CachingTaskStateChangeEvent>
    implements CachingTaskStateChangeEvent {

    public static final EventFactory<CachingTaskStateChangeEvent, CachingTask> FACTORY =
            new EventFactory<CachingTaskStateChangeEvent, CachingTask>() {
        // The raw EventTypeImpl reaches the constructor by unchecked conversion, so the caller
        // must supply the type meant for caching-task state changes.
        @Override
        public CachingTaskStateChangeEvent createEvent(JavaScript js,
                                                       EventTypeImpl type,
                                                       JSONObject json,
                                                       CachingTask source) {
            return new CachingTaskStateChangeEventImpl(type, DateUtil.extractEventDate(json));
        }
    };

    private CachingTaskStateChangeEventImpl(EventType<CachingTaskStateChangeEvent> type,
                                             Date timestamp) {
        super(type, timestamp);
    }

}
