package com.valsafen.android.api.verizonmedia.reponses;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fields shared by every preplay response. The type getter tells callers whether to treat the
 * instance as a live or a VOD response.
 */
public interface VerizonMediaPreplayBaseResponse {

    //Playback Url
    @NonNull
    String getPlayURL();

    //Session Id
    @NonNull
    String getSid();

    //Session Prefix
    @NonNull
    String getPrefix();

    //Type of preplay
    @NonNull
    VerizonMediaPreplayResponseType getVerizonMediaPreplayResponseType();

    //Drm Info if provided
    @Nullable
    VerizonMediaResponseDrm getVerizonMediaResponseDrm();

}
