/*
 * Represents a VR state-change event. The static FACTORY creates it from a JSON payload by
 * extracting the event date with DateUtil and handing it, with the event type, to the private
 * constructor. Inside the class, only FACTORY calls that constructor. The JavaScript handle and
 * the VR source arguments are left unused.
 */
package com.valsafen.android.internal.event.vr;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.vr.StateChangeEvent;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.vr.VRImpl;

import java.util.Date;

import org.json.JSONObject;

public class StateChangeEventImpl extends VREventImpl<StateChangeEvent> implements StateChangeEvent {

    /**
     * Public constant holding the dotted name of the JavaScript processor function for
     * state-change events.
     */
    public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.vr_StateChangeEvent_processor";

    private StateChangeEventImpl(EventType<StateChangeEvent> type, Date timeStamp) {
        super(type, timeStamp);
    }

    public static final EventFactory<StateChangeEvent, VRImpl> FACTORY = new EventFactory<StateChangeEvent, VRImpl>() {
        @Override
        public StateChangeEvent createEvent(JavaScript valsaFenJS, EventTypeImpl<StateChangeEvent, VRImpl> eventType, JSONObject json, VRImpl source) {
            // Only the date is taken from the JSON; no state value is read here.
            return new StateChangeEventImpl(eventType, DateUtil.extractEventDate(json));
        }
    };

}
