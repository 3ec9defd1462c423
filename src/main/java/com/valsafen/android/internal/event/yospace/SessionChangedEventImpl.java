/*
 * Represents a Yospace session-changed event. The static FACTORY creates it from a JSON payload by
 * extracting the event date with DateUtil and passing it, with the event type, to the private
 * constructor. The JavaScript handle and the YospaceImpl source handed to the factory go unused,
 * so the event holds only its type and timestamp.
 */
package com.valsafen.android.internal.event.yospace;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.yospace.SessionChangedEvent;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.yospace.YospaceImpl;

import java.util.Date;

import org.json.JSONObject;

public class SessionChangedEventImpl extends YospaceEventImpl<SessionChangedEvent> implements SessionChangedEvent {

    private SessionChangedEventImpl(EventType<SessionChangedEvent> eventType, Date timeStamp) {
        super(eventType, timeStamp);
    }

    public static final EventFactory<SessionChangedEvent, YospaceImpl> FACTORY = new EventFactory<SessionChangedEvent, YospaceImpl>() {
        @Override
        public SessionChangedEvent createEvent(JavaScript valsaFenJS, EventTypeImpl<SessionChangedEvent, YospaceImpl> eventType, JSONObject json, YospaceImpl source) {
            return new SessionChangedEventImpl(eventType, DateUtil.extractEventDate(json));
        }
    };
}
