/*
 * Converts a playing notification's JSON payload into an immutable PlayingEvent that holds the
 * timestamp and the current playback position. The FACTORY extracts both values and passes them to
 * the public constructor.
 */
package com.valsafen.android.internal.event.player;

import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.PlayingEvent;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.player.PlayerImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.Date;

import org.json.JSONObject;

public class PlayingEventImpl extends PlayerEventImpl<PlayingEvent> implements PlayingEvent {

	/**
	 * Unlike the seek events, this path sets no explicit fallback value for a missing currentTime,
	 * because it reads the key through the wrapper rather than calling optDouble.
	 */
	public static final PlayerEventFactory<PlayingEvent> FACTORY = new PlayerEventFactory<PlayingEvent>() {
		@Override
		public PlayingEvent createEvent(JavaScript js, EventTypeImpl<PlayingEvent, PlayerImpl> type, JSONObject event, PlayerImpl source) {
			ExceptionPrintingJSONObject json = new ExceptionPrintingJSONObject(event);

			return new PlayingEventImpl(
					DateUtil.extractEventDate(event),
					json.getDouble("currentTime")
			);
		}
	};

	private final double currentTime;

	public PlayingEventImpl(Date date, double currentTime) {
		// The type is fixed here to PLAYING, whichever type the factory was invoked with.
		super(PlayerEventTypes.PLAYING, date);
		this.currentTime = currentTime;
	}

	@Override
	public double getCurrentTime() {
		return currentTime;
	}

}
