/*
 * Creates an immutable event for a completed seek, holding the timestamp and the playback position
 * after the seek. The constructor fixes the type to SEEKED.
 */
package com.valsafen.android.internal.event.player;

import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.SeekedEvent;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.player.PlayerImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;

import java.util.Date;

import org.json.JSONObject;

public class SeekedEventImpl extends PlayerEventImpl<SeekedEvent> implements SeekedEvent {

	public static final PlayerEventFactory<SeekedEvent> FACTORY = new PlayerEventFactory<SeekedEvent>() {
		@Override
		public SeekedEvent createEvent(JavaScript js, EventTypeImpl<SeekedEvent, PlayerImpl> type, JSONObject event, PlayerImpl source) {
			// Reads currentTime with org.json optDouble directly, so a payload that lacks it or
			// holds a non-number gives a position of 0 rather than an error.
			return new SeekedEventImpl(DateUtil.extractEventDate(event), event.optDouble("currentTime", 0));
		}
	};
	
	private final double currentTime;

	public SeekedEventImpl(Date date, double currentTime) {
		super(PlayerEventTypes.SEEKED, date);
		this.currentTime = currentTime;
	}
	
	@Override
	public double getCurrentTime() {
		return currentTime;
	}

}
