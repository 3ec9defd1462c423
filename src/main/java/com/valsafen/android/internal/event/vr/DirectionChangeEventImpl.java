/*
 * Represents a VR direction-change event. The static FACTORY builds it from a JSON payload,
 * reading only the event date through DateUtil and passing it with the event type to the private
 * constructor. FACTORY is the only place in the class that calls that constructor. The JavaScript
 * handle and the VR source passed to createEvent are ignored.
 */
package com.valsafen.android.internal.event.vr;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.vr.DirectionChangeEvent;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.vr.VRImpl;

import java.util.Date;

import org.json.JSONObject;

public class DirectionChangeEventImpl extends VREventImpl<DirectionChangeEvent> implements DirectionChangeEvent {

    /**
     * Public constant naming the JavaScript processor function for this event type, as a dotted
     * path.
     */
    public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.vr_DirectionChangeEvent_processor";

    private DirectionChangeEventImpl(EventType<DirectionChangeEvent> type, Date timeStamp) {
        super(type, timeStamp);
    }

    public static final EventFactory<DirectionChangeEvent, VRImpl> FACTORY = new EventFactory<DirectionChangeEvent, VRImpl>() {
        @Override
        public DirectionChangeEvent createEvent(JavaScript valsaFenJS, EventTypeImpl<DirectionChangeEvent, VRImpl> eventType, JSONObject json, VRImpl source) {
            // The payload contributes nothing beyond its date, so the event carries only its type
            // and timestamp.
            return new DirectionChangeEventImpl(eventType, DateUtil.extractEventDate(json));
        }
    };

}
