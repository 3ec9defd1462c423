/*
 * Chooses the player configuration for a view and fills in licence data from the app manifest.
 * getConfig reads two manifest meta-data keys, then takes one of three paths. It builds from XML
 * attributes when only attributes exist, builds a bare default when neither exists, and patches
 * the licence fields of a passed config when one is given. The attribute path runs
 * updateConfigBuilderWithAttributeSet, which reads values through typed getters in the res-auto
 * namespace and turns integer attributes into enum constants by ordinal.
 */
package com.valsafen.android.internal.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsafen.android.api.ValsaFenConfig;
import com.valsafen.android.api.ads.AdPreloadType;
import com.valsafen.android.api.ads.AdsConfiguration;
import com.valsafen.android.api.ads.GoogleImaConfiguration;
import com.valsafen.android.api.cast.CastStrategy;
import com.valsafen.android.api.source.analytics.MoatOptions;
import com.valsafen.android.api.source.analytics.YouboraOptions;
import com.valsafen.android.api.ui.UIConfiguration;
import com.valsafen.android.api.verizonmedia.SkippedAdStrategy;
import com.valsafen.android.api.verizonmedia.VerizonMediaConfiguration;
import com.valsafen.android.api.verizonmedia.VerizonMediaUiConfiguration;

public class ValsaFenConfigHelper {
    /**
     * Namespace of app-defined attributes; every getter looks names up only under it.
     */
    private static final String HTTP_SCHEMAS_ANDROID_COM_APK_RES_AUTO = "http://schemas.android.com/apk/res-auto";

    /**
     * Helper method that returns the most suitable ValsaFenConfig based on the input params.
     *
     * @param context   the view's context
     * @param config    the ValsaFenConfig passed via constructor
     * @param attrs     the XML declared AttributeSet
     * @return the proper config to be used
     */
    public static ValsaFenConfig getConfig(@NonNull Context context, @Nullable ValsaFenConfig config, @Nullable AttributeSet attrs) {
        // Both keys are read on every path; either may be null when the manifest lacks it or has
        // no meta-data.
        String baseLicense = fetchLicenseInfoFromAppManifest(context, "VALSAFEN_LICENSE");
        String baseLicenseUrl = fetchLicenseInfoFromAppManifest(context, "VALSAFEN_LICENSE_URL");
        // A non-null config always wins over attributes; attributes are used only when config is
        // null.
        if (shouldUseXmlConfig(config, attrs)) {
            ValsaFenConfig.Builder builder = new ValsaFenConfig.Builder();
            if (baseLicense != null) {
                builder.license(baseLicense);
            }
            if (baseLicenseUrl != null) {
                builder.licenseUrl(baseLicenseUrl);
            }
            if (null == baseLicense && null == baseLicenseUrl) {
                Log.w("ValsaFen License", "The baked-in license is used. Please update the configuration with your license");
            }
            // The attribute pass sets no licence fields, so the manifest values set above stay.
            updateConfigBuilderWithAttributeSet(builder, attrs);
            return builder.build();
        } else if (shouldUseDefaultConfig(config, attrs)) {
            ValsaFenConfig.Builder builder = new ValsaFenConfig.Builder();
            if (baseLicense != null) {
                builder.license(baseLicense);
            }
            if (baseLicenseUrl != null) {
                builder.licenseUrl(baseLicenseUrl);
            }
            if (null == baseLicense && null == baseLicenseUrl) {
                Log.w("ValsaFen License", "The baked-in license is used. Please update the configuration with your license");
            }
            return builder.build();
        }
        // Reached only with a non-null config. Values already in the config are kept, and the
        // manifest only fills gaps: a config with a licence but no URL gains just the manifest
        // URL.
        ValsaFenConfigInternal internal = config.getInternal();
        if (internal.getLicense() == null && baseLicense != null) {
            internal.setLicense(baseLicense);
        }
        if (internal.getLicenseUrl() == null && baseLicenseUrl != null) {
            internal.setLicenseUrl(baseLicenseUrl);
        }
        // Checked after merging, so the warning fires only when neither the config nor the
        // manifest supplied anything.
        if (null == internal.getLicense() && null == internal.getLicenseUrl()) {
            Log.w("ValsaFen License", "The baked-in license is used. Please update the configuration with your license");
        }
        return config;
    }

    private static boolean shouldUseDefaultConfig(ValsaFenConfig config, AttributeSet attrs) {
        return null == config && null == attrs;
    }

    private static boolean shouldUseXmlConfig(ValsaFenConfig config, AttributeSet attrs) {
        return null == config && null != attrs;
    }

    /**
     * Any attribute name starting with "verizonmedia", in any namespace, switches the section on;
     * an empty set gives false.
     */
    private static boolean isVerizonMediaConfiguration(AttributeSet attrs) {
        boolean result = false;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if (name.startsWith("verizonmedia")) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Every value is optional except multiSession and chromeless, which are always set and default
     * to false.
     */
    private static void updateConfigBuilderWithAttributeSet(ValsaFenConfig.Builder configBuilder, AttributeSet attrs) {
        Boolean multiSession = getBoolValue(attrs, "multiSession", false);
        configBuilder.multiSession(multiSession);

        Boolean chromeless = getBoolValue(attrs, "chromeless", false);
        configBuilder.chromeless(chromeless);

        String cssPaths = getStringValue(attrs, "cssPaths", null);
        if (cssPaths != null) {
            // Splits on commas without trimming, so "a.css, b.css" yields "a.css" and " b.css".
            configBuilder.cssPaths(cssPaths.split(","));
        }
        String jsPaths = getStringValue(attrs, "jsPaths", null);
        if (jsPaths != null) {
            configBuilder.jsPaths(jsPaths.split(","));
        }
        String jsPathsPre = getStringValue(attrs, "jsPathsPre", null);
        if (jsPathsPre != null) {
            configBuilder.jsPathsPre(jsPathsPre.split(","));
        }

        String youboraAccountCode = getStringValue(attrs, "youboraAccountCode", null);
        if (youboraAccountCode != null) {
            YouboraOptions youboraOptions = new YouboraOptions(youboraAccountCode);
            configBuilder.analytics(youboraOptions);
        }

        String moatPartnerCode = getStringValue(attrs, "moatPartnerCode", null);
        String moatNamespace = getStringValue(attrs, "moatNamespace", null);
        // Moat is added only when both codes are present; either one alone is ignored.
        if (moatPartnerCode != null && moatNamespace != null) {
            configBuilder.analytics(new MoatOptions.Builder(moatNamespace, moatPartnerCode).build());
        }

        Boolean googleIma = getBoolValue(attrs, "googleIma", null);
        if (googleIma != null) {
            configBuilder.googleIma(googleIma);
        }

        // The ads configuration fields
        Boolean showCountdown = getBoolValue(attrs, "adShowCountdown", null);
        Integer preloadType = getIntValue(attrs, "adPreloadType", null);
        Boolean googleImaNative = getBoolValue(attrs, "adGoogleImaNative", null);
        // An ads configuration is built only if at least one of the three ad attributes is
        // present; with none present, ads is never set.
        if (showCountdown != null || preloadType != null || googleImaNative != null) {
            AdsConfiguration.Builder adsConfiguration = new AdsConfiguration.Builder();
            if (preloadType != null) {
                // The integer indexes AdPreloadType.values(); a value outside that range throws
                // ArrayIndexOutOfBoundsException.
                adsConfiguration.preload(AdPreloadType.values()[preloadType]);
            }
            if (showCountdown != null) {
                adsConfiguration.showCountdown(showCountdown);
            }
            if (googleImaNative != null) {
                GoogleImaConfiguration googleImaConfiguration = new GoogleImaConfiguration.Builder().useNativeIma(googleImaNative).build();
                adsConfiguration.googleImaConfiguration(googleImaConfiguration);
            }
            configBuilder.ads(adsConfiguration.build());
        }

        Integer castStrategyOrdinal = getIntValue(attrs, "castStrategy", null);
        // castStrategy is always passed, as null when the attribute is absent; present values
        // index CastStrategy.values().
        configBuilder.castStrategy(castStrategyOrdinal == null ? null : CastStrategy.values()[castStrategyOrdinal]);

        String uiLanguage = getStringValue(attrs, "uiLanguage", null);
        if (uiLanguage != null) {
            UIConfiguration uiConfiguration = new UIConfiguration.Builder().language(uiLanguage).build();
            configBuilder.ui(uiConfiguration);
        }

        Integer liveOffset = getIntValue(attrs, "liveOffset", null);
        if (liveOffset != null) {
            configBuilder.liveOffset(liveOffset);
        }

        Boolean hlsDateRange = getBoolValue(attrs, "hlsDateRange", null);
        if (hlsDateRange != null) {
            configBuilder.hlsDateRange(hlsDateRange);
        }

        // The Verizon Media section is parsed only when some attribute opts in; otherwise its
        // builders are never touched.
        if (isVerizonMediaConfiguration(attrs)) {
            configBuilder.verizonMediaConfiguration(parseVerizonMediaAttributes(attrs));
        }
    }

    /**
     * Reads the six prefixed attributes and applies only those present. The UI sub-builder is
     * always built and attached, even when none of its four flags is set.
     */
    private static VerizonMediaConfiguration parseVerizonMediaAttributes(AttributeSet attrs) {
        Integer defaultSkipOffset = getIntValue(attrs, "verizonmedia_defaultSkipOffset", null);
        Integer onSeekOverAd = getIntValue(attrs, "verizonmedia_onSeekOverAd", null);
        Boolean contentNotification = getBoolValue(attrs, "verizonmedia_ui_contentNotification", null);
        Boolean adNotification = getBoolValue(attrs, "verizonmedia_ui_adNotification", null);
        Boolean assetMarkers = getBoolValue(attrs, "verizonmedia_ui_assetMarkers", null);
        Boolean adBreakMarkers = getBoolValue(attrs, "verizonmedia_ui_adBreakMarkers", null);

        VerizonMediaConfiguration.Builder builder = new VerizonMediaConfiguration.Builder();
        if (defaultSkipOffset != null) {
            builder.defaultSkipOffset(defaultSkipOffset);
        }
        if (onSeekOverAd != null) {
            // onSeekOverAd is an ordinal into SkippedAdStrategy.values(), under the same range
            // rule as the other enums.
            builder.skippedAdStrategy(SkippedAdStrategy.values()[onSeekOverAd]);
        }
        VerizonMediaUiConfiguration.Builder uiBuilder = new VerizonMediaUiConfiguration.Builder();
        if (contentNotification != null) {
            uiBuilder.contentNotification(contentNotification);
        }
        if (adNotification != null) {
            uiBuilder.adNotification(adNotification);
        }
        if (assetMarkers != null) {
            uiBuilder.assetMarkers(assetMarkers);
        }
        if (adBreakMarkers != null) {
            uiBuilder.adBreakMarkers(adBreakMarkers);
        }
        builder.ui(uiBuilder.build());

        return builder.build();
    }

    /**
     * Returns defaultValue unchanged, including null, when the attribute is absent. Otherwise it
     * parses the value, with a null default turned into a false fallback because the platform call
     * needs a primitive.
     */
    private static Boolean getBoolValue(AttributeSet attrs, String str, Boolean defaultValue) {
        if (attrs.getAttributeValue(HTTP_SCHEMAS_ANDROID_COM_APK_RES_AUTO, str) == null) {
            return defaultValue;
        } else {
            return attrs.getAttributeBooleanValue(HTTP_SCHEMAS_ANDROID_COM_APK_RES_AUTO, str, Boolean.TRUE.equals(defaultValue));
        }
    }

    /**
     * Absent attributes give defaultValue; present values are returned as raw text.
     */
    private static String getStringValue(AttributeSet attrs, String str, String defaultValue) {
        String rval = attrs.getAttributeValue(HTTP_SCHEMAS_ANDROID_COM_APK_RES_AUTO, str);
        return rval != null ? rval : defaultValue;
    }

    /**
     * Same shape as getBoolValue; a null default is passed as -1 because the platform call needs a
     * primitive fallback.
     */
    private static Integer getIntValue(AttributeSet attrs, String str, Integer defaultValue) {
        if (attrs.getAttributeValue(HTTP_SCHEMAS_ANDROID_COM_APK_RES_AUTO, str) == null) {
            return defaultValue;
        } else {
            return attrs.getAttributeIntValue(HTTP_SCHEMAS_ANDROID_COM_APK_RES_AUTO, str,
                    (defaultValue != null ? defaultValue : -1));
        }
    }

    /**
     * Reads an application-level meta-data string. A missing package, no meta-data bundle or an
     * absent key all give null, as does a non-string value under Bundle.getString.
     */
    private static String fetchLicenseInfoFromAppManifest(@NonNull Context context, @NonNull String paramName) {
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = appInfo.metaData;
            if (bundle != null) {
                return bundle.getString(paramName);
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        return null;
    }
}
