/*
 * Uses the same code scheme as the movie ratings, but for TV: "-1" through "7", with "-1" as
 * NOT_AVAILABLE and "0" as NOT_APPLICABLE. For example, "5" parses to TV_14, whose getRating()
 * returns "5".
 */
package com.valsafen.android.api.verizonmedia.reponses.assetinfo;

import com.google.gson.annotations.SerializedName;

public enum VerizonMediaAssetTvRating {
    @SerializedName("-1")
    NOT_AVAILABLE("-1"),
    @SerializedName("0")
    NOT_APPLICABLE("0"),
    @SerializedName("1")
    TV_Y("1"),
    @SerializedName("2")
    TV_Y7("2"),
    @SerializedName("3")
    TV_G("3"),
    @SerializedName("4")
    TV_PG("4"),
    @SerializedName("5")
    TV_14("5"),
    @SerializedName("6")
    TV_MA("6"),
    @SerializedName("7")
    NOT_RATED("7");

    private String rating;

    VerizonMediaAssetTvRating(String rating) {
        this.rating = rating;
    }

    public String getRating() {
        return rating;
    }
}
