package com.valsafen.android.internal.event;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;

/**
 * Internal event dispatcher has some extra methods.
 *
 * @param <E> The event type that can be dispatched on this dispatcher.
 */
public interface InternalEventDispatcher<E extends Event> extends EventDispatcher<E> {
    /**
     * JavaScript expression naming this dispatcher's JS counterpart. It also serves as the key for
     * this dispatcher's handlers on the Java side.
     */
    String getJsRef();

    PlayerEventDispatcher getPlayerEventDispatcher();
}
