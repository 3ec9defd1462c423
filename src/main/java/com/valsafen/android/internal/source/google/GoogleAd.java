/*
 * Holds the details of one Google ad in private fields that are assigned only by the constructor.
 * The pod position comes as a GoogleAdPodInfo and the companion creatives as GoogleCompanionAd
 * objects.
 */
package com.valsafen.android.internal.source.google;

import java.util.List;

public class GoogleAd {

    private String adId;
    private GoogleAdPodInfo adPodInfo;
    private String adSystem;
    private String advertiserName;
    private String apiFramework;
    private List<GoogleCompanionAd> companionAds;
    private String creativeId;
    private String creativeAdId;
    private String dealId;
    private String description;
    /**
     * Boxed Double and Integer fields can hold null for a missing value, where a primitive field
     * could not.
     */
    private Double duration;
    private String title;
    private String universalAdIdRegistry;
    private String universalAdIdValue;
    private Integer vastMediaHeight;
    private Integer vastMediaWidth;
    private String[] wrapperAdIds;
    private String[] wrapperAdSystems;
    private String[] wrapperCreativeIds;

    /**
     * The constructor stores the given list and arrays by reference without copying them, so later
     * changes the caller makes to them are visible through this object.
     */
    public GoogleAd(String adId, GoogleAdPodInfo adPodInfo, String adSystem, String advertiserName,
                    String apiFramework, List<GoogleCompanionAd> companionAds, String creativeId,
                    String creativeAdId, String dealId, String description, Double duration,
                    String title, String universalAdIdRegistry, String universalAdIdValue,
                    Integer vastMediaHeight, Integer vastMediaWidth, String[] wrapperAdIds,
                    String[] wrapperAdSystems, String[] wrapperCreativeIds) {
        this.adId = adId;
        this.adPodInfo = adPodInfo;
        this.adSystem = adSystem;
        this.advertiserName = advertiserName;
        this.apiFramework = apiFramework;
        this.companionAds = companionAds;
        this.creativeId = creativeId;
        this.creativeAdId = creativeAdId;
        this.dealId = dealId;
        this.description = description;
        this.duration = duration;
        this.title = title;
        this.universalAdIdRegistry = universalAdIdRegistry;
        this.universalAdIdValue = universalAdIdValue;
        this.vastMediaHeight = vastMediaHeight;
        this.vastMediaWidth = vastMediaWidth;
        this.wrapperAdIds = wrapperAdIds;
        this.wrapperAdSystems = wrapperAdSystems;
        this.wrapperCreativeIds = wrapperCreativeIds;
    }
}
