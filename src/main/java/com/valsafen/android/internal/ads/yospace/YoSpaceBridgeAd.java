/*
 * Plain data object for one ad sent to the JavaScript UI as JSON. With Gson, the click-through
 * field is written under the key clickThrough.
 */
package com.valsafen.android.internal.ads.yospace;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class YoSpaceBridgeAd {
    private final String type;
    @SerializedName("clickThrough")
    private final String clickThroughUrl;
    private final String imageUrl;
    private final String index;

    public YoSpaceBridgeAd(String type, String clickThroughUrl, @Nullable String imageUrl, @Nullable String index) {
        this.type = type;
        this.clickThroughUrl = clickThroughUrl;
        this.imageUrl = imageUrl;
        this.index = index;
    }
}
