/*
 * Holds three optional DRM URLs: a FairPlay certificate URL and Widevine and PlayReady license
 * URLs, each of which may be null, as the @Nullable getters mark. The package-private constructor
 * takes them in the order FairPlay, Widevine, PlayReady, which differs from the field declaration
 * order, so callers must match arguments to parameter names and not to field order. equals and
 * hashCode compare all three, treating two nulls as equal.
 */
package com.valsafen.android.internal.verizonmedia.responses;

import androidx.annotation.Nullable;

import com.valsafen.android.api.verizonmedia.reponses.VerizonMediaResponseDrm;

import java.util.Objects;

public class VerizonMediaResponseDrmImpl implements VerizonMediaResponseDrm {

    private String fairplayCertificateURL;
    private String playreadyLicenseURL;
    private String widevineLicenseURL;

    /**
     * All three parameters are Strings, so passing the Widevine and PlayReady URLs in swapped
     * order still compiles and stores each URL in the other's field.
     */
    VerizonMediaResponseDrmImpl(String fairplayCertificateURL, String widevineLicenseURL, String playreadyLicenseURL) {
        this.fairplayCertificateURL = fairplayCertificateURL;
        this.widevineLicenseURL = widevineLicenseURL;
        this.playreadyLicenseURL = playreadyLicenseURL;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VerizonMediaResponseDrmImpl that = (VerizonMediaResponseDrmImpl) o;
        return Objects.equals(fairplayCertificateURL, that.fairplayCertificateURL) &&
                Objects.equals(widevineLicenseURL, that.widevineLicenseURL) &&
                Objects.equals(playreadyLicenseURL, that.playreadyLicenseURL);
    }

    @Nullable
    @Override
    public String getFairplayCertificateUrl() {
        return this.fairplayCertificateURL;
    }

    @Nullable
    @Override
    public String getPlayreadyLicenseUrl() {
        return this.playreadyLicenseURL;
    }

    @Nullable
    @Override
    public String getWidevineLicenseUrl() {
        return this.widevineLicenseURL;
    }

    @Override
    public int hashCode() {
        return Objects.hash(fairplayCertificateURL, widevineLicenseURL, playreadyLicenseURL);
    }
}
