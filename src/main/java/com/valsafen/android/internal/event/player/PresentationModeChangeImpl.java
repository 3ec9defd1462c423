/*
 * Represents a change of presentation mode as an event that carries only its type and timestamp;
 * no mode value is read from the payload. Instances come only from FACTORY, since the constructor
 * is private.
 */
package com.valsafen.android.internal.event.player;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.PresentationModeChange;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.player.PlayerImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;

import java.util.Date;

import org.json.JSONObject;

public class PresentationModeChangeImpl extends PlayerEventImpl<PresentationModeChange> implements PresentationModeChange {

    public static final PlayerEventFactory<PresentationModeChange> FACTORY = new PlayerEventFactory<PresentationModeChange>() {
        @Override
        public PresentationModeChange createEvent(JavaScript js, EventTypeImpl<PresentationModeChange, PlayerImpl> eventTypeImpl, JSONObject event, PlayerImpl source) {
            // The type argument passed in becomes the event's type, so each event takes whatever
            // type this factory was called with.
            return new PresentationModeChangeImpl(eventTypeImpl, DateUtil.extractEventDate(event));
        }
    };

    private PresentationModeChangeImpl(EventType<PresentationModeChange> eventType, Date timestamp) {
        super(eventType, timestamp);
    }

}
