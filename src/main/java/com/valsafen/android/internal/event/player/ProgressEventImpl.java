/*
 * Builds immutable progress events from JSON, each holding a timestamp and a playback position.
 * Unlike most player events here, the event type comes from the factory call rather than being
 * fixed. The constructor is private, so FACTORY is the only way to create one.
 */
package com.valsafen.android.internal.event.player;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.ProgressEvent;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.player.PlayerImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.Date;

import org.json.JSONObject;

public class ProgressEventImpl extends PlayerEventImpl<ProgressEvent> implements ProgressEvent {

	public static final PlayerEventFactory<ProgressEvent> FACTORY = new PlayerEventFactory<ProgressEvent>() {
		@Override
		public ProgressEvent createEvent(JavaScript js, EventTypeImpl<ProgressEvent, PlayerImpl> type, JSONObject event, PlayerImpl source) {
			ExceptionPrintingJSONObject json = new ExceptionPrintingJSONObject(event);

			// Passing type through lets the same factory serve any event type it is called for.
			return new ProgressEventImpl(
					type,
			        DateUtil.extractEventDate(event),
					json.getDouble("currentTime")
			);
		}
	};

	private final double currentTime;

	@Override
	public double getCurrentTime() {
		return currentTime;
	}

	private ProgressEventImpl(EventType<ProgressEvent> type, Date date, double currentTime) {
		super(type, date);
		this.currentTime = currentTime;
	}


}
