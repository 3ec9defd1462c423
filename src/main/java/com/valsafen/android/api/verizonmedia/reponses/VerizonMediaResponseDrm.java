package com.valsafen.android.api.verizonmedia.reponses;

import androidx.annotation.Nullable;

/**
 * Each licence or certificate URL is null when the response gives none for that DRM system.
 */
public interface VerizonMediaResponseDrm {
    //Fairplay url if provided
    @Nullable
    String getFairplayCertificateUrl();

    //Playready url if provided
    @Nullable
    String getPlayreadyLicenseUrl();

    //Widevine url if provided
    @Nullable
    String getWidevineLicenseUrl();
}
