/*
 * Controls Chromecast casting for one player: joining, leaving, starting and stopping a session
 * and setting the source. Chromecast events, such as state changes and errors, reach listeners
 * added through the inherited dispatcher methods.
 */
package com.valsafen.android.api.cast.chromecast;

import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.chromecast.ChromecastEvent;
import com.valsafen.android.api.source.SourceDescription;

/**
 * Chromecast casting of the player.
 */
public interface Chromecast extends EventDispatcher<ChromecastEvent> {
    CastError getError();

    String getReceiverName();

    PlayerCastState getState();

    boolean isCasting();

    void join();

    void leave();

    void setSource(SourceDescription sourceDescription);

    void start();

    void stop();
}
