// Stand-in for the Google Mobile Ads listener (the ad service; the SDK version the code is written
// for, with LoadAdError, is not served). Every callback does nothing unless overridden. Java, as the
// SDK's: the older callers override the error callbacks with a nullable error, the newer with a
// non-null one; the older API's error-code and left-application callbacks are kept.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(LoadAdError error) {}

    /** The older API's form of the failure, by error code. */
    public void onAdFailedToLoad(int errorCode) {}

    public void onAdClicked() {}

    public void onAdClosed() {}

    public void onAdImpression() {}

    public void onAdOpened() {}

    /** The older API's callback for a click that left the app. */
    public void onAdLeftApplication() {}
}
