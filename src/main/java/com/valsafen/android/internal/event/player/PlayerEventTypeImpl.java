/*
 * Event type descriptor bound to the player as its source. Both constructors forward their
 * arguments unchanged and differ only in whether a description is supplied.
 */
package com.valsafen.android.internal.event.player;

import com.valsafen.android.api.event.player.PlayerEvent;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.player.PlayerImpl;

public class PlayerEventTypeImpl<E extends PlayerEvent<E>> extends EventTypeImpl<E, PlayerImpl> {

	public PlayerEventTypeImpl(String name,	EventFactory<E, PlayerImpl> factory) {
		super(name, factory);
	}

	/**
	 * Same as the two-argument form, but also passes a description to the base type.
	 */
	public PlayerEventTypeImpl(String name, EventFactory<E, PlayerImpl> factory, String description) {
		super(name, factory, description);
	}

}
