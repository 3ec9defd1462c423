/*
 * Holds a player view's settings behind read-only getters. The Builder collects values over its
 * defaults, and build() passes all of them, by position, to one internal object that every getter
 * reads. The wrapper has no public constructor, so the Builder is the only way to make one.
 * multiSession is passed to the internal object but has no getter on this class.
 */
package com.valsafen.android.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsafen.android.api.ads.AdsConfiguration;
import com.valsafen.android.api.ads.GoogleImaConfiguration;
import com.valsafen.android.api.cast.CastStrategy;
import com.valsafen.android.api.source.analytics.AnalyticsDescription;
import com.valsafen.android.api.ui.UIConfiguration;
import com.valsafen.android.api.verizonmedia.VerizonMediaConfiguration;
import com.valsafen.android.internal.util.ValsaFenConfigInternal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The configuration of a player view: its page (CSS and scripts), analytics, ads, UI, casting and
 * license. Built with {@link Builder}; the values are kept in a {@link ValsaFenConfigInternal}.
 */
public class ValsaFenConfig {

    /**
     * The single source of every value; each getter delegates here, and this class keeps no fields
     * of its own.
     */
    @NonNull private final ValsaFenConfigInternal internal;

    /**
     * Private, so instances come only from Builder.build().
     */
    private ValsaFenConfig(@NonNull ValsaFenConfigInternal internal) {
        this.internal = internal;
    }

    /**
     * Returns the same object that every getter reads, not a copy.
     */
    @NonNull
    public ValsaFenConfigInternal getInternal() {
        return internal;
    }

    public boolean defaultCss() {
        return internal.defaultCss();
    }

    /**
     * Null unless ads() set a value or googleIma() built one.
     */
    @Nullable
    public AdsConfiguration getAds() {
        return internal.getAds();
    }

    /**
     * Holds every description passed to analytics(), in call order, across repeated calls.
     */
    @NonNull
    public List<AnalyticsDescription> getAnalytics() {
        return internal.getAnalytics();
    }

    /**
     * AUTO unless castStrategy() got a non-null value.
     */
    @NonNull
    public CastStrategy getCastStrategy() {
        return internal.getCastStrategy();
    }

    /**
     * Holds only the paths from the last cssPaths() call; earlier calls are replaced.
     */
    @NonNull
    public List<String> getCssPaths() {
        return internal.getCssPaths();
    }

    /**
     * Kept apart from getJsPathsPre; each list holds only the last call of its own setter.
     */
    @NonNull
    public List<String> getJsPaths() {
        return internal.getJsPaths();
    }

    @NonNull
    public List<String> getJsPathsPre() {
        return internal.getJsPathsPre();
    }

    /**
     * Null unless license() was called with a value.
     */
    @Nullable
    public String getLicense() {
        return internal.getLicense();
    }

    @Nullable
    public String getLicenseUrl() {
        return internal.getLicenseUrl();
    }

    /**
     * Null when liveOffset() was never called; otherwise it is the boxed double from the Builder.
     */
    @Nullable
    public Double getLiveOffset() {
        return internal.getLiveOffset();
    }

    /**
     * Null unless ui() was called with a value.
     */
    @Nullable
    public UIConfiguration getUi() {
        return internal.getUi();
    }

    @Nullable
    public VerizonMediaConfiguration getVerizonMediaConfiguration() {
        return internal.getVerizonMediaConfiguration();
    }

    /**
     * False unless chromeless(true) was called.
     */
    public boolean isChromeless() {
        return internal.isChromeless();
    }

    /**
     * A Boolean rather than a boolean, so null marks a value that was never set, apart from false.
     */
    @Nullable
    public Boolean isHlsDateRange() {
        return internal.isHlsDateRange();
    }

    /**
     * Builds a configuration. Defaults: the default CSS, no extra CSS or scripts, no analytics,
     * ads, UI or Verizon Media configuration, automatic casting, no license.
     */
    public static class Builder {
        private boolean chromeless;
        /**
         * No Builder method changes this, so every configuration is built with defaultCss set to
         * true.
         */
        private boolean defaultCss = true;
        /**
         * The three path lists start empty, so a Builder with no path calls gives empty lists
         * rather than null.
         */
        private List<String> cssPaths = new ArrayList<>();
        private List<String> jsPaths = new ArrayList<>();
        private List<String> jsPathsPre = new ArrayList<>();
        /**
         * Appended to, never replaced, by analytics().
         */
        private List<AnalyticsDescription> analytics = new ArrayList<>();
        private AdsConfiguration ads;
        private UIConfiguration ui;
        private CastStrategy castStrategy = CastStrategy.AUTO;
        /**
         * The boxed and object fields stay null until their setters run, and build() passes that
         * null on.
         */
        private Double liveOffset;
        private boolean multiSession;
        private Boolean hlsDateRange;
        private VerizonMediaConfiguration verizonMediaConfiguration;
        private String license;
        private String licenseUrl;

        /**
         * Replaces the whole ads value, including any IMA setup from an earlier googleIma() call;
         * call googleIma() after ads() to keep both.
         */
        public Builder ads(AdsConfiguration ads) {
            this.ads = ads;
            return this;
        }

        /**
         * Appends, so analytics(a) followed by analytics(b) gives [a, b].
         */
        public Builder analytics(AnalyticsDescription... analytics) {
            this.analytics.addAll(Arrays.asList(analytics));
            return this;
        }

        /** A null strategy keeps the default (automatic casting). */
        public Builder castStrategy(CastStrategy castStrategy) {
            if (castStrategy != null) {
                this.castStrategy = castStrategy;
            }
            return this;
        }

        public Builder chromeless(boolean chromeless) {
            this.chromeless = chromeless;
            return this;
        }

        /**
         * Replaces the list with a fresh ArrayList of the arguments, so cssPaths("a") then
         * cssPaths("b") leaves only "b", and later changes to the passed array do not show
         * through.
         */
        public Builder cssPaths(String... cssPaths) {
            this.cssPaths = new ArrayList<>(Arrays.asList(cssPaths));
            return this;
        }

        /**
         * Turns Google IMA on or off: on gives an ads configuration with the IMA (web) SDK when
         * there is none yet; off drops the IMA configuration.
         */
        public Builder googleIma(boolean googleIma) {
            // Builds a new ads configuration every time instead of editing the old one; only
            // preload and showCountdown are carried over from an existing one.
            AdsConfiguration.Builder adsBuilder = new AdsConfiguration.Builder();
            if (ads != null) {
                adsBuilder.preload(ads.getPreload()).showCountdown(ads.isShowCountdown());
            }
            if (googleIma) {
                // An existing IMA configuration is reused as it is; a default one is built only
                // when there is none.
                adsBuilder.googleImaConfiguration(
                        ads != null && ads.googleImaConfiguration() != null
                                ? ads.googleImaConfiguration()
                                : new GoogleImaConfiguration.Builder().build());
            }
            // For example, ads with preload and IMA set, then googleIma(false), gives ads with the
            // same preload and countdown and no IMA; a later googleIma(true) builds a fresh
            // default IMA configuration.
            this.ads = adsBuilder.build();
            return this;
        }

        /**
         * Stores true or false, so after this call isHlsDateRange never returns null.
         */
        public Builder hlsDateRange(boolean hlsDateRange) {
            this.hlsDateRange = hlsDateRange;
            return this;
        }

        public Builder jsPaths(String... jsPaths) {
            this.jsPaths = new ArrayList<>(Arrays.asList(jsPaths));
            return this;
        }

        public Builder jsPathsPre(String... jsPathsPre) {
            this.jsPathsPre = new ArrayList<>(Arrays.asList(jsPathsPre));
            return this;
        }

        public Builder license(String license) {
            this.license = license;
            return this;
        }

        public Builder licenseUrl(String licenseUrl) {
            this.licenseUrl = licenseUrl;
            return this;
        }

        /**
         * Boxed into the Double field; once set, it cannot return to null, because the only setter
         * takes a primitive.
         */
        public Builder liveOffset(double liveOffset) {
            this.liveOffset = liveOffset;
            return this;
        }

        /**
         * Passed to the internal object when the configuration is built; this class has no getter
         * for it.
         */
        public Builder multiSession(boolean multiSession) {
            this.multiSession = multiSession;
            return this;
        }

        public Builder ui(UIConfiguration ui) {
            this.ui = ui;
            return this;
        }

        public Builder verizonMediaConfiguration(
                VerizonMediaConfiguration verizonMediaConfiguration) {
            this.verizonMediaConfiguration = verizonMediaConfiguration;
            return this;
        }

        /**
         * The fifteen values are passed by position, so their order here must match the internal
         * constructor's parameters.
         */
        public ValsaFenConfig build() {
            return new ValsaFenConfig(
                    new ValsaFenConfigInternal(
                            chromeless,
                            defaultCss,
                            cssPaths,
                            jsPaths,
                            jsPathsPre,
                            analytics,
                            ads,
                            ui,
                            castStrategy,
                            liveOffset,
                            multiSession,
                            hlsDateRange,
                            verizonMediaConfiguration,
                            license,
                            licenseUrl));
        }
    }
}
