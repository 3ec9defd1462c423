/*
 * Collects player options into one object of final fields, built either directly or from a
 * ValsaFenConfig plus a Chromecast app ID. Most fields are copied as given. Only the cast part is
 * derived: attemptToCreateCast turns the app ID and strategy into a nested CastConfiguration. No
 * getters are declared, and @Keep on the fields keeps their names through code shrinking.
 */
package com.valsafen.android.internal;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsafen.android.api.ValsaFenConfig;
import com.valsafen.android.api.ads.AdsConfiguration;
import com.valsafen.android.api.cast.CastStrategy;
import com.valsafen.android.api.source.analytics.AnalyticsDescription;
import com.valsafen.android.api.ui.UIConfiguration;
import com.valsafen.android.api.verizonmedia.VerizonMediaConfiguration;

import java.util.List;

@SuppressWarnings({"CanBeFinal", "unused"})
public class PlayerConfiguration {

    // Nested pair that groups the Chromecast app ID with the cast strategy under one cast field.
    private static class CastConfiguration {
        private static class Chromecast {
            private final String appID;

            private Chromecast(String chromeCastAppID) {
                this.appID = chromeCastAppID;
            }
        }

        private final Chromecast chromecast;
        private final CastStrategy strategy;

        private CastConfiguration(Chromecast chromecast, CastStrategy strategy) {
            this.chromecast = chromecast;
            this.strategy = strategy;
        }
    }

    // Fixed value set on every instance; no constructor argument changes it.
    private final String libraryLocation = "valsafen/";
    @NonNull
    @Keep
    private final List<AnalyticsDescription> analytics;
    @Nullable
    @Keep
    private final CastConfiguration cast;
    @Nullable
    @Keep
    private final AdsConfiguration ads;
    @Nullable
    @Keep
    private final UIConfiguration ui;
    @Nullable
    @Keep
    private final Double liveOffset;
    @Nullable
    @Keep
    private final Boolean hlsDateRange;
    @Nullable
    @Keep
    private final VerizonMediaConfiguration verizonMedia;
    @Nullable
    @Keep
    private final String license;
    @Nullable
    @Keep
    private final String licenseUrl;


    // Arguments marked nullable may be passed as null. castStrategy is annotated non-null, and
    // whenever it is non-null a cast section is built.
    public PlayerConfiguration(@NonNull List<AnalyticsDescription> analytics, @Nullable String chromeCastAppID, @Nullable AdsConfiguration ads, @Nullable UIConfiguration ui, @NonNull CastStrategy castStrategy, @Nullable Double liveOffset, @Nullable Boolean hlsDateRange, @Nullable VerizonMediaConfiguration verizonMedia, @Nullable String license, @Nullable String licenseUrl) {
        this.analytics = analytics;
        this.cast = attemptToCreateCast(chromeCastAppID, castStrategy);
        this.ads = ads;
        this.ui = ui;
        this.liveOffset = liveOffset;
        this.hlsDateRange = hlsDateRange;
        this.verizonMedia = verizonMedia;
        this.license = license;
        this.licenseUrl = licenseUrl;
    }

    private CastConfiguration attemptToCreateCast(String chromeCastAppID, CastStrategy castStrategy) {
        // The cast section exists if there is a non-empty app ID or any strategy. A null ID with a
        // strategy gives a Chromecast whose appID is null, while an empty ID with no strategy
        // gives null.
        if ((chromeCastAppID != null && !chromeCastAppID.equals("")) || castStrategy != null) {
            return new CastConfiguration(new CastConfiguration.Chromecast(chromeCastAppID), castStrategy);
        }
        return null;
    }

    // Reads every option from config except the Chromecast app ID, which the caller supplies.
    public static PlayerConfiguration fromValsaFenConfig(ValsaFenConfig config, String chromeCastAppID) {

        return new PlayerConfiguration(
                config.getAnalytics(),
                chromeCastAppID,
                config.getAds(),
                config.getUi(),
                config.getCastStrategy(),
                config.getLiveOffset(),
                config.isHlsDateRange(),
                config.getVerizonMediaConfiguration(),
                config.getLicense(),
                config.getLicenseUrl()
        );
    }
}
