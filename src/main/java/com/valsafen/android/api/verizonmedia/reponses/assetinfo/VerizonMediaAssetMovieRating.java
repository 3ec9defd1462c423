/*
 * Maps numeric-string codes "-1" through "7" to movie ratings. Gson reads each code through
 * @SerializedName, and getRating returns the same string, so "3" parses to PG_13 and
 * PG_13.getRating() gives "3".
 */
package com.valsafen.android.api.verizonmedia.reponses.assetinfo;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public enum VerizonMediaAssetMovieRating {
    @SerializedName("-1")
    NOT_AVAILABLE("-1"),
    @SerializedName("0")
    NOT_APPLICABLE("0"),
    @SerializedName("1")
    G("1"),
    @SerializedName("2")
    PG("2"),
    @SerializedName("3")
    PG_13("3"),
    @SerializedName("4")
    N("4"),
    @SerializedName("5")
    RC_17("5"),
    @SerializedName("6")
    X("6"),
    @SerializedName("7")
    NOT_RATED("7");

    String rating;

    VerizonMediaAssetMovieRating(String rating){
        this.rating = rating;
    }

    @NonNull
    public String getRating() {
        return rating;
    }
}
