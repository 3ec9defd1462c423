/*
 * Serves as the entry point for a player's VerizonMedia features. It holds the player's event
 * dispatcher and registers and removes listeners for response events with itself as the target. It
 * also owns the ads facade, which it creates in the constructor from the same player and
 * JavaScript executor. getJsRef returns the JavaScript expression for the player's verizonMedia
 * object.
 */
package com.valsafen.android.internal.verizonmedia;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.verizonmedia.VerizonMediaResponseEvent;
import com.valsafen.android.api.verizonmedia.VerizonMedia;
import com.valsafen.android.api.verizonmedia.ads.VerizonMediaAds;
import com.valsafen.android.internal.event.InternalEventDispatcher;
import com.valsafen.android.internal.event.PlayerEventDispatcher;
import com.valsafen.android.internal.player.PlayerImpl;
import com.valsafen.android.internal.util.JavaScript;

public class VerizonMediaImpl implements VerizonMedia, InternalEventDispatcher<VerizonMediaResponseEvent> {

    private VerizonMediaAdsImpl ads;

    private static final String PLAYER_VERIZONMEDIA_JS = "player.verizonMedia";
    private final PlayerEventDispatcher playerEventDispatcher;

    public VerizonMediaImpl(PlayerImpl player, JavaScript javaScript) {
        this.playerEventDispatcher = player.getPlayerEventDispatcher();
        // The ads facade gets the same player, so it and this object share one event dispatcher.
        this.ads = new VerizonMediaAdsImpl(player, javaScript);
    }

    @Override
    public <T extends VerizonMediaResponseEvent> void addEventListener(EventType<T> type, EventListener<? super T> listener) {
        // Listeners are registered against this object, so removing one requires the same type and
        // the same listener instance.
        playerEventDispatcher.addEventListener(this, type, listener);
    }

    @NonNull
    @Override
    public VerizonMediaAds getAds() {
        return ads;
    }

    @Override
    public PlayerEventDispatcher getPlayerEventDispatcher() {
        return this.playerEventDispatcher;
    }

    @Override
    public <T extends VerizonMediaResponseEvent> void removeEventListener(EventType<T> type, EventListener<? super T> listener) {
        playerEventDispatcher.removeEventListener(this, type, listener);
    }

    @Override
    public String getJsRef() {
        return PLAYER_VERIZONMEDIA_JS;
    }
}
