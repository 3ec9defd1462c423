/*
 * Names the two preplay kinds, vod and live; each Gson name matches its typeId, so JSON parsing
 * and from() map the same strings to the same constant.
 */
package com.valsafen.android.api.verizonmedia.reponses;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public enum VerizonMediaPreplayResponseType {
    @SerializedName("vod")
    VOD("vod"),
    @SerializedName("live")
    LIVE("live");

    private final String typeId;

    VerizonMediaPreplayResponseType(String typeId) {
        this.typeId = typeId;
    }

    @Nullable
    public static VerizonMediaPreplayResponseType from(@NonNull String typeId) {
        // Linear, case-sensitive scan: from("live") gives LIVE, but from("LIVE") or any unknown id
        // gives null.
        for (VerizonMediaPreplayResponseType type : VerizonMediaPreplayResponseType.values()) {
            if (type.typeId.equals(typeId)) {
                return type;
            }
        }
        return null;
    }
}
