/*
 * Names the cast states a player passes through, from no device to connected; Gson maps each to
 * its lowercase name.
 */
package com.valsafen.android.api.cast.chromecast;

import com.google.gson.annotations.SerializedName;

/**
 * The cast state of the player.
 */
public enum PlayerCastState {
    @SerializedName("unavailable")
    UNAVAILABLE,
    @SerializedName("available")
    AVAILABLE,
    @SerializedName("connecting")
    CONNECTING,
    @SerializedName("connected")
    CONNECTED
}
