/*
 * Creates an immutable event for a seek that has started, holding the timestamp and the playback
 * position reported at that point. The type is fixed to SEEKING.
 */
package com.valsafen.android.internal.event.player;

import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.SeekingEvent;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.player.PlayerImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;

import java.util.Date;

import org.json.JSONObject;

public class SeekingEventImpl extends PlayerEventImpl<SeekingEvent> implements SeekingEvent {

	public static final PlayerEventFactory<SeekingEvent> FACTORY = new PlayerEventFactory<SeekingEvent>() {
		@Override
		public SeekingEvent createEvent(JavaScript js, EventTypeImpl<SeekingEvent, PlayerImpl> type, JSONObject event, PlayerImpl source) {
			// optDouble with a default of 0 turns a missing currentTime into position 0, which
			// looks the same as a real seek to the start.
			return new SeekingEventImpl(DateUtil.extractEventDate(event), event.optDouble("currentTime", 0));
		}
	};
	
	private final double currentTime;

	public SeekingEventImpl(Date date, double currentTime) {
		super(PlayerEventTypes.SEEKING, date);
		this.currentTime = currentTime;
	}
	
	@Override
	public double getCurrentTime() {
		return currentTime;
	}

}
