/*
 * Sets and reads whether the player is forced to use a custom web view.
 */
package com.valsafen.android.api.settings;

/**
 * The settings of the player's web view.
 */
public interface WebViewSettings {
    void forceCustomWebView(boolean force);

    boolean isCustomWebViewForced();
}
