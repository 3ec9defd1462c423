/*
 * Chromecast error event. FACTORY reads the timestamp through DateUtil and hands the whole payload
 * to CastErrorFactory, which produces the CastError the event holds. The JavaScript handle and the
 * source are not used. The error is fixed at construction and returned as is by getError.
 */
package com.valsafen.android.internal.event.chromecast;

import androidx.annotation.NonNull;

import com.valsafen.android.api.cast.chromecast.CastError;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.chromecast.CastErrorEvent;
import com.valsafen.android.internal.cast.CastErrorFactory;
import com.valsafen.android.internal.cast.chromecast.ChromecastImpl;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;

import java.util.Date;

import org.json.JSONObject;

public class CastErrorEventImpl extends ChromecastEventImpl<CastErrorEvent> implements CastErrorEvent {

    public static final EventFactory<CastErrorEvent, ChromecastImpl> FACTORY =
            new EventFactory<CastErrorEvent, ChromecastImpl>() {
                @Override
                public CastErrorEvent createEvent(JavaScript js,
                                                  EventTypeImpl<CastErrorEvent, ChromecastImpl> type,
                                                  JSONObject json,
                                                  ChromecastImpl source) {
                    return new CastErrorEventImpl(type,
                                                   DateUtil.extractEventDate(json),
                                                   CastErrorFactory.createCastError(json));
                }
            };

    private final CastError error;

    /**
     * Private, so events are made only through FACTORY.
     */
    private CastErrorEventImpl(EventType<CastErrorEvent> type,
                                Date timestamp,
                                CastError error) {
        super(type, timestamp);
        this.error = error;
    }

    @NonNull
    @Override
    public CastError getError() {
        return error;
    }

}
