/*
 * Names the three Verizon Media asset kinds, each holding the lowercase string used both for Gson
 * serialization and by the from lookup.
 */
package com.valsafen.android.api.source.verizonmedia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public enum VerizonMediaAssetType {
    @SerializedName("asset")
    ASSET("asset"),
    @SerializedName("channel")
    CHANNEL("channel"),
    @SerializedName("event")
    EVENT("event");

    private final String assetType;

    /**
     * Scans the values and compares the stored string exactly, with case mattering; "channel"
     * gives CHANNEL, while "Channel" or any unknown string gives null.
     */
    public static @Nullable VerizonMediaAssetType from(@NonNull String assetType) {
        for (VerizonMediaAssetType type : values()) {
            if (type.assetType.equals(assetType)) {
                return type;
            }
        }
        return null;
    }

    VerizonMediaAssetType(String assetType) {
        this.assetType = assetType;
    }
}
