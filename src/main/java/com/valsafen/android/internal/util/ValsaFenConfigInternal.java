/*
 * Mutable holder for the resolved player settings behind a config. The constructor stores every
 * argument as given, without copying the lists or checking the non-null annotations. Each getter
 * and setter reads or replaces a single field with no validation. The helper's getConfig fills a
 * missing licence or licence URL here after the config is built, so values read here can change
 * after construction.
 */
package com.valsafen.android.internal.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsafen.android.api.ads.AdsConfiguration;
import com.valsafen.android.api.cast.CastStrategy;
import com.valsafen.android.api.source.analytics.AnalyticsDescription;
import com.valsafen.android.api.ui.UIConfiguration;
import com.valsafen.android.api.verizonmedia.VerizonMediaConfiguration;

import java.util.List;

public class ValsaFenConfigInternal {
    @Nullable
    private AdsConfiguration ads;
    @NonNull
    private CastStrategy castStrategy;
    private boolean chromeless;
    @NonNull
    private List<AnalyticsDescription> analytics;
    @NonNull
    private List<String> cssPaths;
    private boolean defaultCss;
    @NonNull
    private List<String> jsPaths;
    @NonNull
    private List<String> jsPathsPre;
    /**
     * Boxed, so null stays distinct from an offset of 0.0.
     */
    @Nullable
    private Double liveOffset;
    private boolean multiSession;
    @Nullable
    private Boolean hlsDateRange;
    @Nullable
    private UIConfiguration ui;
    @Nullable
    private VerizonMediaConfiguration verizonMediaConfiguration;
    /**
     * Both licence fields may be filled late from manifest meta-data, and only while they are
     * still null.
     */
    @Nullable
    private String license;
    @Nullable
    private String licenseUrl;

    public ValsaFenConfigInternal(boolean chromeless,
                                    boolean defaultCss,
                                    @NonNull List<String> cssPaths,
                                    @NonNull List<String> jsPaths,
                                    @NonNull List<String> jsPathsPre,
                                    @NonNull List<AnalyticsDescription> analytics,
                                    @Nullable AdsConfiguration ads,
                                    @Nullable UIConfiguration ui,
                                    @NonNull CastStrategy castStrategy,
                                    @Nullable Double liveOffset,
                                    boolean multiSession,
                                    @Nullable Boolean hlsDateRange,
                                    @Nullable VerizonMediaConfiguration verizonMediaConfiguration,
                                    @Nullable String license,
                                    @Nullable String licenseUrl) {
        this.chromeless = chromeless;
        this.defaultCss = defaultCss;
        // Lists are kept by reference, so later changes the caller makes to them are seen through
        // the getters.
        this.cssPaths = cssPaths;
        this.jsPaths = jsPaths;
        this.jsPathsPre = jsPathsPre;
        this.analytics = analytics;
        this.ads = ads;
        this.ui = ui;
        this.castStrategy = castStrategy;
        this.liveOffset = liveOffset;
        this.multiSession = multiSession;
        this.hlsDateRange = hlsDateRange;
        this.verizonMediaConfiguration = verizonMediaConfiguration;
        this.license = license;
        this.licenseUrl = licenseUrl;
    }

    public boolean defaultCss() {
        return defaultCss;
    }

    @Nullable
    public AdsConfiguration getAds() {
        return ads;
    }

    @NonNull
    public List<AnalyticsDescription> getAnalytics() {
        return analytics;
    }

    @NonNull
    public CastStrategy getCastStrategy() {
        return castStrategy;
    }

    @NonNull
    public List<String> getCssPaths() {
        // Returns the stored list itself, so a caller that modifies it modifies this config.
        return cssPaths;
    }

    @NonNull
    public List<String> getJsPaths() {
        return jsPaths;
    }

    @NonNull
    public List<String> getJsPathsPre() {
        return jsPathsPre;
    }

    @Nullable
    public String getLicense() {
        return license;
    }

    @Nullable
    public String getLicenseUrl() {
        return licenseUrl;
    }

    @Nullable
    public Double getLiveOffset() {
        return liveOffset;
    }

    @Nullable
    public UIConfiguration getUi() {
        return ui;
    }

    @Nullable
    public VerizonMediaConfiguration getVerizonMediaConfiguration() {
        return verizonMediaConfiguration;
    }

    public boolean isChromeless() {
        return chromeless;
    }

    @Nullable
    public Boolean isHlsDateRange() { return hlsDateRange; }

    public boolean isMultiSession() {
        return multiSession;
    }

    /**
     * Passing null removes the ads configuration.
     */
    public void setAds(@Nullable AdsConfiguration ads) {
        this.ads = ads;
    }

    public void setAnalytics(@NonNull List<AnalyticsDescription> analytics) {
        this.analytics = analytics;
    }

    public void setCastStrategy(@NonNull CastStrategy castStrategy) {
        this.castStrategy = castStrategy;
    }

    public void setChromeless(boolean chromeless) {
        this.chromeless = chromeless;
    }

    /**
     * Replaces the whole list; nothing merges the old and new paths.
     */
    public void setCssPaths(@NonNull List<String> cssPaths) {
        this.cssPaths = cssPaths;
    }

    public void setDefaultCss(boolean defaultCss) {
        this.defaultCss = defaultCss;
    }

    public void setHlsDateRange(@Nullable Boolean hlsDateRange) {
        this.hlsDateRange = hlsDateRange;
    }

    public void setJsPaths(@NonNull List<String> jsPaths) {
        this.jsPaths = jsPaths;
    }

    public void setJsPathsPre(@NonNull List<String> jsPathsPre) {
        this.jsPathsPre = jsPathsPre;
    }

    /**
     * Overwrites unconditionally; the only-if-null rule lives in the helper's getConfig.
     */
    public void setLicense(@Nullable String license) {
        this.license = license;
    }

    public void setLicenseUrl(@Nullable String licenseUrl) {
        this.licenseUrl = licenseUrl;
    }

    public void setLiveOffset(@Nullable Double liveOffset) {
        this.liveOffset = liveOffset;
    }

    public void setMultiSession(boolean multiSession) {
        this.multiSession = multiSession;
    }

    /**
     * Passing null clears the UI configuration.
     */
    public void setUi(@Nullable UIConfiguration ui) {
        this.ui = ui;
    }

    public void setVerizonMediaConfiguration(@Nullable VerizonMediaConfiguration verizonMediaConfiguration) {
        this.verizonMediaConfiguration = verizonMediaConfiguration;
    }
}
