// Stand-in for the older Mobile Ads API's Ad Manager banner view (the ad service is not served): an
// empty view whose every load ends in "no fill", reported to its listener in both of the older
// API's forms (the error and the error code).
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.widget.FrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;

public class PublisherAdView extends FrameLayout {
    private String adUnitId = "";
    private AdListener adListener = new AdListener();
    private AdSize[] adSizes = new AdSize[0];

    public PublisherAdView(Context context) {
        super(context);
    }

    public String getAdUnitId() { return adUnitId; }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public AdListener getAdListener() { return adListener; }

    public void setAdListener(AdListener adListener) { this.adListener = adListener; }

    public AdSize[] getAdSizes() { return adSizes; }

    public void setAdSizes(AdSize... adSizes) { this.adSizes = adSizes; }

    public void loadAd(PublisherAdRequest request) {
        // Both forms run before loadAd returns; the SDK reports a failure later, on the main
        // thread.
        adListener.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill."));
        adListener.onAdFailedToLoad(LoadAdError.ERROR_CODE_NO_FILL);
    }

    public void destroy() {}
}
