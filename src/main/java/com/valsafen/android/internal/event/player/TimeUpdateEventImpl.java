/*
 * Builds immutable time-update events from JSON, carrying the timestamp, the playback position
 * and, when the payload has one, a program date-time. FACTORY parses that date only if its key is
 * present and otherwise leaves it null. getCurrentProgramDateTime passes that null on to callers.
 */
package com.valsafen.android.internal.event.player;

import androidx.annotation.Nullable;

import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.TimeUpdateEvent;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.player.PlayerImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.Date;

import org.json.JSONObject;

public class TimeUpdateEventImpl extends PlayerEventImpl<TimeUpdateEvent> implements TimeUpdateEvent {

    public static final PlayerEventFactory<TimeUpdateEvent> FACTORY = new PlayerEventFactory<TimeUpdateEvent>() {
		@Override
		public TimeUpdateEvent createEvent(JavaScript js, EventTypeImpl<TimeUpdateEvent, PlayerImpl> type, JSONObject event, PlayerImpl source) {
			ExceptionPrintingJSONObject json = new ExceptionPrintingJSONObject(event);
			Date currentProgramDateTime = null;
			// The has check keeps an absent key from being read; without it, getString would be
			// called on a missing value. When the key is present, DateUtil.createDate converts its
			// string.
			if (json.has("currentProgramDateTime")) {
    			currentProgramDateTime = DateUtil.createDate(json.getString("currentProgramDateTime"));
            }

			return new TimeUpdateEventImpl(
			        DateUtil.extractEventDate(event),
					json.getDouble("currentTime"),
					currentProgramDateTime);
		}
	};

    @Nullable
    private final Date currentProgramDateTime;
    private final double currentTime;

	/**
	 * The argument order differs from the field declaration order: currentProgramDateTime comes
	 * last and may be null.
	 */
	public TimeUpdateEventImpl(Date date, double currentTime, @Nullable Date currentProgramDateTime) {
		super(PlayerEventTypes.TIMEUPDATE, date);
		this.currentTime = currentTime;
        this.currentProgramDateTime = currentProgramDateTime;
	}

    @Override
    @Nullable
    public Date getCurrentProgramDateTime() {
        return currentProgramDateTime;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }
}
