/*
 * Builds the loaded-metadata event from the player's JSON detail, recording the date and the
 * playback position at that moment. FACTORY wraps the detail and reads the date through DateUtil
 * and "currentTime" as a double. It then passes these with the given event type to the public
 * constructor, after which the event does not change.
 */
package com.valsafen.android.internal.event.player;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.LoadedMetadataEvent;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.player.PlayerImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.Date;

import org.json.JSONObject;

/**
 * Event which is fired when the media's metadata has finished loading, allows the duration and dimensions to be known.
 */
public class LoadedMetadataEventImpl extends PlayerEventImpl<LoadedMetadataEvent> implements LoadedMetadataEvent {

    public static final PlayerEventFactory<LoadedMetadataEvent> FACTORY = new PlayerEventFactory<LoadedMetadataEvent>() {
        @Override
        public LoadedMetadataEvent createEvent(JavaScript js, EventTypeImpl<LoadedMetadataEvent, PlayerImpl> eventType, JSONObject eventDetail, PlayerImpl origin) {
            ExceptionPrintingJSONObject detail = new ExceptionPrintingJSONObject(eventDetail);
            // js and origin are not used; everything comes from eventDetail.
            return new LoadedMetadataEventImpl(eventType, DateUtil.extractEventDate(eventDetail), detail.getDouble("currentTime"));
        }
    };


    /**
     * Numeric position taken from the detail; the loaded-data event keeps the same key as a
     * string.
     */
    private final double currentTime;

    /**
     * Public, so code outside FACTORY can create the event when given a type, date and position.
     */
    public LoadedMetadataEventImpl(@NonNull EventType<LoadedMetadataEvent> type, @NonNull final Date begin, double currentTime) {
        super(type, begin);
        this.currentTime = currentTime;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }

}
