/*
 * Common interface over the web view used to host the player page. It covers loading, script
 * evaluation, visibility, lifecycle and access to the helper. Destruction is permanent, and
 * getAsView is the only method that reports a destroyed view by throwing.
 */
package com.valsafen.android.internal.webview;

import android.view.View;
import android.webkit.ValueCallback;

import com.valsafen.android.internal.InternalValsaFenDestroyedException;

/**
 * Web view wrapper implemented by {@link CustomStdWebView} and {@link CustomXWalkView}.
 */
public interface CustomWebView {
    void addJavascriptInterface(Object object, String name);

    void evaluateJavascript(String script, ValueCallback<String> resultCallback);

    View getAsView() throws InternalValsaFenDestroyedException;

    String getUserAgentString();

    WebViewHelper getWebViewHelper();

    void hide();

    boolean isDestroyed();

    boolean isHidden();

    void loadDataWithBaseURL(String baseUrl, String data);

    void loadUrl(String url);

    void onDestroy();

    void onResume();

    void setChromeDebugEnabled(boolean enabled);

    void show();
}
