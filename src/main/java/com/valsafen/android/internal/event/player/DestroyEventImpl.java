/*
 * Creates the event that marks the player's teardown. It carries nothing but its type and a
 * timestamp.
 */
package com.valsafen.android.internal.event.player;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.DestroyEvent;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.player.PlayerImpl;
import com.valsafen.android.internal.util.JavaScript;

import java.util.Date;

import org.json.JSONObject;

/**
 * Event which is fired before the player is destroyed. After this event the ValsaFen instance is no longer usable.
 */
public class DestroyEventImpl extends PlayerEventImpl<DestroyEvent> implements DestroyEvent {

    public static final PlayerEventFactory<DestroyEvent> FACTORY = new PlayerEventFactory<DestroyEvent>() {
        @Override
        public DestroyEvent createEvent(JavaScript js, EventTypeImpl<DestroyEvent, PlayerImpl> eventType, JSONObject eventDetail, PlayerImpl origin) {
            // The timestamp comes from the device clock when the event is built; eventDetail is
            // not read, unlike the other player events here.
            return new DestroyEventImpl(eventType, new java.util.Date());
        }
    };

    /**
     * Private, so FACTORY is the only way to create this event.
     */
    private DestroyEventImpl(@NonNull EventType<DestroyEvent> type, @NonNull final Date begin) {
        super(type, begin);
    }

}
