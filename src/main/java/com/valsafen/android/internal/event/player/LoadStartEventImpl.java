/*
 * Creates the event for the player starting to look for media. It carries only the type and the
 * date that DateUtil extracts from the JSON detail.
 */
package com.valsafen.android.internal.event.player;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.LoadStartEvent;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.player.PlayerImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;

import java.util.Date;

import org.json.JSONObject;

/**
 * Event which is fired when the player starts looking for the media.
 */
public class LoadStartEventImpl extends PlayerEventImpl<LoadStartEvent> implements LoadStartEvent {

    public static final PlayerEventFactory<LoadStartEvent> FACTORY = new PlayerEventFactory<LoadStartEvent>() {
        @Override
        public LoadStartEvent createEvent(JavaScript js, EventTypeImpl<LoadStartEvent, PlayerImpl> eventType, JSONObject eventDetail, PlayerImpl origin) {
            // Nothing beyond the date is read from the detail, and js and origin are not used.
            return new LoadStartEventImpl(eventType, DateUtil.extractEventDate(eventDetail));
        }
    };


    /**
     * Private; FACTORY is the only way to build this event.
     */
    private LoadStartEventImpl(@NonNull EventType<LoadStartEvent> type, @NonNull final Date begin) {
        super(type, begin);
    }

}
