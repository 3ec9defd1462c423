/*
 * Turns a DRM license failure reported as JSON into an event that holds the deserialized exception
 * and an optional error text. FACTORY reads "error" only when the key is present, so a detail
 * without it yields a null string. It then deserializes the "errorObject" entry into a
 * ContentProtectionException. The deprecated getters each read one field of that exception, so
 * they all rely on the exception object given at construction.
 */
package com.valsafen.android.internal.event.player;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsafen.android.api.error.ContentProtectionException;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.ContentProtectionErrorEvent;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.player.PlayerImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.gson.ValsaFenSerializer;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.Date;

import org.json.JSONObject;

/**
 * Event which is fired when an error occurs during DRM license acquisition.
 */
public class ContentProtectionErrorEventImpl extends PlayerEventImpl<ContentProtectionErrorEvent> implements ContentProtectionErrorEvent {

    public static final PlayerEventFactory<ContentProtectionErrorEvent> FACTORY = new PlayerEventFactory<ContentProtectionErrorEvent>() {

        @Override
        public ContentProtectionErrorEvent createEvent(JavaScript js, EventTypeImpl<ContentProtectionErrorEvent, PlayerImpl> eventType, JSONObject eventDetail, PlayerImpl origin) {
            ExceptionPrintingJSONObject detail = new ExceptionPrintingJSONObject(eventDetail);
            // The has() check lets a detail without "error" still build an event, with getError
            // then returning null.
            String errorStr = detail.has("error")? detail.getString("error"): null;
            // The nested object is turned back into a JSON string so ValsaFenSerializer can parse
            // it into the exception type.
            ContentProtectionException exception = ValsaFenSerializer.fromJson(detail.getJSONObject("errorObject").toString(), ContentProtectionException.class);
            return new ContentProtectionErrorEventImpl(eventType, DateUtil.extractEventDate(eventDetail), exception, errorStr);
        }
    };
    /**
     * Source for status, status text, license URL and message; the getters below forward to it.
     */
    private final ContentProtectionException error;
    private final String errorString;

    public ContentProtectionErrorEventImpl(@NonNull EventType<ContentProtectionErrorEvent> type, @NonNull final Date begin, ContentProtectionException error, String errorString) {
        super(type, begin);
        this.error = error;
        this.errorString = errorString;
    }

    @Deprecated
    @Nullable
    @Override
    public String getMediaTrackType() {
        // Always null, because no track type is read from the detail for this event.
        return null;
    }

    @Deprecated
    @Nullable
    @Override
    public String getError() {
        return errorString;
    }

    @Deprecated
    @Override
    public int getStatus() {
        // Forwards to the stored exception instead of keeping a separate status field.
        return error.getStatus();
    }

    @Deprecated
    @Nullable
    @Override
    public String getStatusText() {
        return error.getStatusText();
    }

    @Deprecated
    @Nullable
    @Override
    public String getLicenseAcquisitionURL() {
        return error.getUrl();
    }

    @Deprecated
    @Nullable
    @Override
    public String getLicenseAcquisitionMessage() {
        return error.getMessage();
    }

    /**
     * Same object the deprecated getters read from, returned without copying.
     */
    @NonNull
    @Override
    public ContentProtectionException getErrorObject() {
        return error;
    }
}
