/*
 * Builds the event for a successful DRM license step and records which media track type it applied
 * to. FACTORY wraps the JSON detail, takes the date through DateUtil and reads the
 * "mediaTrackType" string. It passes these with the given event type to the constructor and
 * ignores js and origin.
 */
package com.valsafen.android.internal.event.player;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.ContentProtectionSuccessEvent;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.player.PlayerImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.Date;

import org.json.JSONObject;

/**
 * Carries one value beyond the base event: the track type string copied from the detail.
 */
public class ContentProtectionSuccessEventImpl extends PlayerEventImpl<ContentProtectionSuccessEvent> implements ContentProtectionSuccessEvent {

    public static final PlayerEventFactory<ContentProtectionSuccessEvent> FACTORY = new PlayerEventFactory<ContentProtectionSuccessEvent>() {
        @Override
        public ContentProtectionSuccessEvent createEvent(JavaScript js, EventTypeImpl<ContentProtectionSuccessEvent, PlayerImpl> eventType, JSONObject eventDetail, PlayerImpl origin) {
            ExceptionPrintingJSONObject detail = new ExceptionPrintingJSONObject(eventDetail);
            // The track type is taken as a string exactly as the detail holds it, with no mapping
            // to a fixed set of values.
            return new ContentProtectionSuccessEventImpl(eventType, DateUtil.extractEventDate(eventDetail), detail.getString("mediaTrackType"));
        }
    };
    private final String mediaTrackType;

    public ContentProtectionSuccessEventImpl(@NonNull EventType<ContentProtectionSuccessEvent> type,  @NonNull final Date begin, String mediaTrackType) {
        super(type, begin);
        this.mediaTrackType = mediaTrackType;
    }

    @NonNull
    @Override
    public String getMediaTrackType() {
        // Returns the string stored at construction; the @NonNull promise rests on the detail
        // having supplied "mediaTrackType".
        return mediaTrackType;
    }

}
