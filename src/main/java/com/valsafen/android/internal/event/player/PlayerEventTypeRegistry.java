package com.valsafen.android.internal.event.player;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.player.Player;
import com.valsafen.android.internal.event.EventTypeRegistry;

/**
 * Registry of currently available player events
 */
public class PlayerEventTypeRegistry<E extends Event> extends EventTypeRegistry<E, Player>
{
}
