/*
 * Cache state-change event, built from a JSON payload only through the static FACTORY. The factory
 * reads just the timestamp from the JSON and ignores the JavaScript handle and the source. The
 * event therefore carries only its type and time, with no field for the new state.
 */
package com.valsafen.android.internal.event.cache;

import com.valsafen.android.api.cache.Cache;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.cache.CacheStateChangeEvent;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;

import java.util.Date;

import org.json.JSONObject;

public class CacheStateChangeEventImpl
    extends CacheEventImpl<CacheStateChangeEvent>
    implements CacheStateChangeEvent {

    /**
     * Fully qualified name of a JavaScript function, held as a constant so callers can refer to
     * this event's processor by name.
     */
    public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.cache_StateChangeEvent_processor";

    public static final EventFactory<CacheStateChangeEvent, Cache> FACTORY =
            new EventFactory<CacheStateChangeEvent, Cache>() {
        @Override
        public CacheStateChangeEvent createEvent(JavaScript js,
                                                 EventTypeImpl type,
                                                 JSONObject json,
                                                 Cache source) {
            return new CacheStateChangeEventImpl(type, DateUtil.extractEventDate(json));
        }
    };

    /**
     * Private, so instances come only from FACTORY.
     */
    private CacheStateChangeEventImpl(EventType<CacheStateChangeEvent> type,
                                       Date timestamp) {
        super(type, timestamp);
    }

}
