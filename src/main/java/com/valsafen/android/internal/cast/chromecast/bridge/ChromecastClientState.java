/*
 * Connection states reported to the page: getState sends the constant names, and Gson
 * serialization uses the lowercase names.
 */
package com.valsafen.android.internal.cast.chromecast.bridge;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public enum ChromecastClientState {
    @SerializedName("unavailable") UNAVAILABLE,
    @SerializedName("available") AVAILABLE,
    @SerializedName("connecting") CONNECTING,
    @SerializedName("connected") CONNECTED

}
