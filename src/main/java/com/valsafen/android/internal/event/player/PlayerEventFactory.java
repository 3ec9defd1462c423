/*
 * Narrows the generic event factory to player-sourced events, so each player event class can
 * expose one typed FACTORY constant.
 */
package com.valsafen.android.internal.event.player;

import com.valsafen.android.api.event.player.PlayerEvent;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.player.PlayerImpl;

public interface PlayerEventFactory<E extends PlayerEvent> extends EventFactory<E, PlayerImpl> {
}
