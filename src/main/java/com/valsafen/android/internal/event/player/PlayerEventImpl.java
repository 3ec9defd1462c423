/*
 * Common base for player events: it adds no state and only forwards the event type and timestamp
 * to the shared event base class.
 */
package com.valsafen.android.internal.event.player;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.PlayerEvent;
import com.valsafen.android.internal.event.EventImpl;

import java.util.Date;

public abstract class PlayerEventImpl<E extends PlayerEvent<E>> extends EventImpl<E> implements PlayerEvent<E>
{

	protected PlayerEventImpl(EventType<E> type, Date date) {
		super(type, date);
	}

}
