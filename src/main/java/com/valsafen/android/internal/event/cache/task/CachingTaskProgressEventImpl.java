/*
 * Progress event for a caching task. FACTORY turns a JSON payload into an event holding only the
 * type and the timestamp read from that JSON. The JavaScript handle and the source task are
 * accepted but not used, so nothing else in the payload is kept on the event.
 */
package com.valsafen.android.internal.event.cache.task;

import com.valsafen.android.api.cache.CachingTask;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.cache.task.CachingTaskProgressEvent;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;

import java.util.Date;

import org.json.JSONObject;

public class CachingTaskProgressEventImpl
    extends CachingTaskEventImpl<CachingTaskProgressEvent>
    implements CachingTaskProgressEvent {

    public static final EventFactory<CachingTaskProgressEvent, CachingTask> FACTORY =
            new EventFactory<CachingTaskProgressEvent, CachingTask>() {
        // type arrives as a raw EventTypeImpl, and the compiler accepts it for
        // EventType<CachingTaskProgressEvent> only as an unchecked conversion, so the caller must
        // pass the type registered for this event class.
        @Override
        public CachingTaskProgressEvent createEvent(JavaScript js,
                                                    EventTypeImpl type,
                                                    JSONObject json,
                                                    CachingTask source) {
            return new CachingTaskProgressEventImpl(type, DateUtil.extractEventDate(json));
        }
    };

    /**
     * Private, so FACTORY is the only way to build one.
     */
    private CachingTaskProgressEventImpl(EventType<CachingTaskProgressEvent> type,
                                          Date timestamp) {
        super(type, timestamp);
    }

}
