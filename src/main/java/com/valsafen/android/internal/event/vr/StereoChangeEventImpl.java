/*
 * Represents a VR stereo-change event. FACTORY turns a JSON payload into an instance by taking
 * just the event date via DateUtil and passing it, with the event type, to the private
 * constructor. FACTORY is the constructor's only caller in the class. The JavaScript handle and
 * the VR source are not read.
 */
package com.valsafen.android.internal.event.vr;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.vr.StereoChangeEvent;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.vr.VRImpl;

import java.util.Date;

import org.json.JSONObject;

public class StereoChangeEventImpl extends VREventImpl<StereoChangeEvent> implements StereoChangeEvent {

    /**
     * Public constant with the dotted name of the JavaScript processor function for stereo-change
     * events.
     */
    public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.vr_StereoChangeEvent_processor";

    private StereoChangeEventImpl(EventType<StereoChangeEvent> type, Date timeStamp) {
        super(type, timeStamp);
    }

    public static final EventFactory<StereoChangeEvent, VRImpl> FACTORY = new EventFactory<StereoChangeEvent, VRImpl>() {
        @Override
        public StereoChangeEvent createEvent(JavaScript valsaFenJS, EventTypeImpl<StereoChangeEvent, VRImpl> eventType, JSONObject json, VRImpl source) {
            // No stereo flag is read from the JSON; the event holds only its type and date.
            return new StereoChangeEventImpl(eventType, DateUtil.extractEventDate(json));
        }
    };

}
