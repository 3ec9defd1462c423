/*
 * Turns a play notification's JSON payload into an immutable PlayEvent that carries the timestamp
 * and the playback position at that moment. The shared FACTORY reads both values and hands them to
 * the constructor, which always stamps the event with the PLAY type.
 */
package com.valsafen.android.internal.event.player;

import com.valsafen.android.api.event.player.PlayEvent;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.player.PlayerImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.Date;

import org.json.JSONObject;

public class PlayEventImpl extends PlayerEventImpl<PlayEvent> implements PlayEvent {

	/**
	 * Builds the event from the JSON payload alone: DateUtil supplies the date, and the
	 * currentTime key supplies the position.
	 */
	public static final PlayerEventFactory<PlayEvent> FACTORY = new PlayerEventFactory<PlayEvent>() {
		@Override
		public PlayEvent createEvent(JavaScript js, EventTypeImpl<PlayEvent, PlayerImpl> type, JSONObject event, PlayerImpl source) {
			ExceptionPrintingJSONObject json = new ExceptionPrintingJSONObject(event);

			return new PlayEventImpl(
			        DateUtil.extractEventDate(event),
					json.getDouble("currentTime")
			);
		}
	};

	private final double currentTime;

	public PlayEventImpl(Date date, double currentTime) {
		super(PlayerEventTypes.PLAY, date);
		this.currentTime = currentTime;
	}

	@Override
	public double getCurrentTime() {
		return currentTime;
	}

}
