/*
 * Keeps a per-instance flag asking for the custom web view, but reports it as forced only when the
 * build constant also allows it.
 */
package com.valsafen.android.internal.settings;

import com.valsafen.android.api.settings.WebViewSettings;
import com.valsafen.android.internal.webview.CustomXWalkView;

public class WebViewSettingsImpl implements WebViewSettings {

    private boolean useCustomWebView;

    public WebViewSettingsImpl() {
        useCustomWebView = false;
    }

    @Override
    public void forceCustomWebView(boolean force) {
        useCustomWebView = force;
    }

    @Override
    public boolean isCustomWebViewForced() {
        // When XWALK_IN_BUILD is false, this returns false even after forceCustomWebView(true).
        return CustomXWalkView.XWALK_IN_BUILD && useCustomWebView;
    }
}
