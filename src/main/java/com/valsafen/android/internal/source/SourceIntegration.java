/*
 * Lists the known source integrations. Gson maps JSON strings to constants through SerializedName,
 * while from() resolves the same strings by hand.
 */
package com.valsafen.android.internal.source;

import com.google.gson.annotations.SerializedName;

public enum SourceIntegration {
    @SerializedName("none") NONE("none"),
    @SerializedName("verizon-media") VERIZONMEDIA("verizon-media");

    private final String integrationId;

    SourceIntegration(String integrationId){
        this.integrationId = integrationId;
    }

    /**
     * Scans the values in order. An unknown or null id returns null instead of throwing.
     */
    public static SourceIntegration from(String id){
        for (SourceIntegration value : SourceIntegration.values()) {
            if (value.integrationId.equals(id)){
                return value;
            }
        }
        return null;
    }
}
