/*
 * Represents a source change as an event that holds only its type and timestamp; nothing else is
 * read from the payload. FACTORY passes its own type argument through, so each event takes
 * whichever type it was created for.
 */
package com.valsafen.android.internal.event.player;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.SourceChangeEvent;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.player.PlayerImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;

import java.util.Date;

import org.json.JSONObject;

public class SourceChangeEventImpl extends PlayerEventImpl<SourceChangeEvent> implements SourceChangeEvent {

    public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.player_SourceChangeEvent_processor";
	
    public static final PlayerEventFactory<SourceChangeEvent> FACTORY = new PlayerEventFactory<SourceChangeEvent>() {
        @Override
        public SourceChangeEvent createEvent(JavaScript js,  EventTypeImpl<SourceChangeEvent, PlayerImpl> type, JSONObject event, PlayerImpl source) {
            // The constructor is public and also accepts any type, so callers outside the factory
            // can choose the type as well.
            return new SourceChangeEventImpl(type, DateUtil.extractEventDate(event));
        }
    };
	
	public SourceChangeEventImpl(EventType<SourceChangeEvent> type, Date date) {
		super(type, date);
	}
	
}
