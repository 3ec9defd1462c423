/*
 * Builds the encrypted-media event from the player's JSON detail, keeping the playback position
 * plus the init data and its type as strings. FACTORY reads "currentTime" as a double and
 * "initDataType" and "initData" as strings through the wrapped detail, and the date through
 * DateUtil. The values go to a private constructor, so FACTORY is the only source of these events.
 */
package com.valsafen.android.internal.event.player;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.MediaEncryptedEvent;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.player.PlayerImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.Date;

import org.json.JSONObject;

/**
 * Event which is fired when encrypted media (such as used by DASH or HLS) is initialized using EME.
 */
public class MediaEncryptedEventImpl extends PlayerEventImpl<MediaEncryptedEvent> implements MediaEncryptedEvent {

    public static final PlayerEventFactory<MediaEncryptedEvent> FACTORY = new PlayerEventFactory<MediaEncryptedEvent>() {
        @Override
        public MediaEncryptedEvent createEvent(JavaScript js, EventTypeImpl<MediaEncryptedEvent, PlayerImpl> eventType, JSONObject eventDetail, PlayerImpl origin) {
            ExceptionPrintingJSONObject detail = new ExceptionPrintingJSONObject(eventDetail);
            // The two string arguments are passed as initDataType then initData, which matches the
            // constructor's order. Because both are Strings, a swap here would still compile but
            // mix the values up.
            return new MediaEncryptedEventImpl(eventType, DateUtil.extractEventDate(eventDetail), detail.getDouble("currentTime"), detail.getString("initDataType"), detail.getString("initData"));
        }
    };


    private final double currentTime;
    /**
     * Label of the init data format, taken as is from the detail.
     */
    private final String initDataType;
    /**
     * Init data kept as the string the detail supplies; no decoding is done here.
     */
    private final String initData;

    @Override
    public double getCurrentTime() {
        return currentTime;
    }

    @NonNull
    @Override
    public String getInitData() {
        return initData;
    }

    @NonNull
    @Override
    public String getInitDataType() {
        return initDataType;
    }

    /**
     * Parameter order currentTime, initDataType, initData must stay in step with the call in
     * FACTORY.
     */
    private MediaEncryptedEventImpl(@NonNull EventType<MediaEncryptedEvent> type, @NonNull final Date begin, double currentTime, String initDataType, String initData) {
        super(type, begin);
        this.currentTime = currentTime;
        this.initDataType = initDataType;
        this.initData = initData;
    }

}
