/*
 * Carries ad UI traffic both ways. Java calls methods on the script object yoSpaceUiBridge to show
 * or clear ad overlays, and script calls reportAdClick to forward clicks into the current YoSpace
 * session.
 */
package com.valsafen.android.internal.ads.yospace;

import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;

import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.gson.ValsaFenSerializer;
import com.yospace.android.hls.analytic.Session;

import java.util.ArrayList;

/**
 * Bridge that handles YoSpace ad-events that include UI related callbacks
 */
public class YoSpaceUiHandlerBridge {

    private final JavaScript javaScript;
    private Session session;

    public YoSpaceUiHandlerBridge(JavaScript javaScript) {
        this.javaScript = javaScript;
    }

    public void addSession(Session session) {
        this.session = session;
    }

    public void clearAdUi() {
        javaScript.execute("yoSpaceUiBridge.removeAllAds();");
    }

    // Java -> Javascript
    public void showAdUi(ArrayList<YoSpaceBridgeAd> adBreak) {
        // The list becomes a JSON array written inline as the script call's argument.
        String json = ValsaFenSerializer.toJson(adBreak);
        javaScript.execute("yoSpaceUiBridge.showUiFor(" + json + ")");
    }

    // Javascript -> Java
    @JavascriptInterface
    public void reportAdClick(String adType, @Nullable String nonLinearAdClickThroughUrl) {
        // Clicks arriving before a session is attached are dropped.
        if (session == null) {
            return;
        }
        // adType must be non-null. Any value other than nonlinear is treated as a linear click,
        // and the URL is then ignored.
        if (adType.equals("nonlinear")) {
            session.onNonlinearClickThrough(nonLinearAdClickThroughUrl);
        } else {
            session.onLinearClickThrough();
        }
    }
}
