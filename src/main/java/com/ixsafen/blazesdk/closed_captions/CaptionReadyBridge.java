package com.ixsafen.blazesdk.closed_captions;

import android.webkit.JavascriptInterface;

public interface CaptionReadyBridge {

    // This method will be called from JavaScript
    @JavascriptInterface
    void readyToDisplay();

}
