/*
 * Converts a rate-change payload into an immutable event with its timestamp, playback position and
 * new playback rate. FACTORY reads the currentTime and playbackRate keys, and the constructor
 * fixes the type to RATECHANGE.
 */
package com.valsafen.android.internal.event.player;

import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.RateChangeEvent;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.player.PlayerImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.Date;

import org.json.JSONObject;

public class RateChangeEventImpl extends PlayerEventImpl<RateChangeEvent> implements RateChangeEvent
{
	public static final PlayerEventFactory<RateChangeEvent> FACTORY = new PlayerEventFactory<RateChangeEvent>() {
		@Override
		public RateChangeEvent createEvent(JavaScript js, EventTypeImpl<RateChangeEvent, PlayerImpl> type, JSONObject event, PlayerImpl source) {
			ExceptionPrintingJSONObject json = new ExceptionPrintingJSONObject(event);

			// Argument order matters here. Both numbers are doubles, so swapping currentTime and
			// playbackRate would still compile but would store each value in the other's field.
			return new RateChangeEventImpl(
					DateUtil.extractEventDate(event),
					json.getDouble("currentTime"),
					json.getDouble("playbackRate")
			);
		}
	};

	private final double currentTime;
	/**
	 * Stored exactly as reported in the payload, with no range check or clamping; for example, a
	 * rate of 1.5 is kept as 1.5.
	 */
	private final double playbackRate;

	public RateChangeEventImpl(Date date, double currentTime, double playbackRate) {
		super(PlayerEventTypes.RATECHANGE, date);
		this.currentTime = currentTime;
		this.playbackRate = playbackRate;
	}

	@Override
	public double getCurrentTime() {
		return currentTime;
	}

	@Override
	public double getPlaybackRate() {
		return playbackRate;
	}

}
