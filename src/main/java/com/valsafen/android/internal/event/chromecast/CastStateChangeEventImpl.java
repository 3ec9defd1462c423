/*
 * Chromecast cast-state change event. FACTORY reads the payload's state string, maps it
 * case-insensitively onto a PlayerCastState constant and stores it with the timestamp. A name with
 * no matching constant leaves the state null rather than failing, which is why getState is
 * @Nullable. toString appends the state to the base description.
 */
package com.valsafen.android.internal.event.chromecast;

import androidx.annotation.Nullable;

import com.valsafen.android.api.cast.chromecast.PlayerCastState;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.chromecast.CastStateChangeEvent;
import com.valsafen.android.internal.cast.chromecast.ChromecastImpl;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class CastStateChangeEventImpl extends ChromecastEventImpl<CastStateChangeEvent> implements CastStateChangeEvent {

    public static EventFactory<CastStateChangeEvent, ChromecastImpl> FACTORY =
            new EventFactory<CastStateChangeEvent, ChromecastImpl>() {
                @Override
                public CastStateChangeEvent createEvent(JavaScript js,
                                                        EventTypeImpl<CastStateChangeEvent, ChromecastImpl> type,
                                                        JSONObject json,
                                                        ChromecastImpl source) {
                    ExceptionPrintingJSONObject exceptionPrintingJson = new ExceptionPrintingJSONObject(json);
                    PlayerCastState state = null;
                    try {
                        // Uppercasing with Locale.ROOT keeps the mapping independent of the device
                        // language. For example, "playing" becomes "PLAYING" and matches only if
                        // the enum declares that constant, while a Turkish default locale would
                        // turn an i into a dotted capital and make valueOf fail. Only the
                        // IllegalArgumentException from valueOf is caught here.
                        state = PlayerCastState.valueOf(exceptionPrintingJson.getString("state").toUpperCase(Locale.ROOT));
                    } catch (IllegalArgumentException exception) {
                        // Unknown state; leave it null.
                    }
                    return new CastStateChangeEventImpl(type, DateUtil.extractEventDate(json), state);
                }
            };

    private final PlayerCastState state;

    private CastStateChangeEventImpl(EventType<CastStateChangeEvent> type,
                                      Date timestamp,
                                      PlayerCastState state) {
        super(type, timestamp);
        this.state = state;
    }

    @Nullable
    @Override
    public PlayerCastState getState() {
        return state;
    }

    @Override
    public String toString() {
        // Output is the base text followed by ", newState= " and the enum name, or "null" when the
        // state was unknown.
        return super.toString() + ", newState= " + state;
    }

}
