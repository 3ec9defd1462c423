/*
 * A CustomWebView whose constructor always throws IllegalStateException, so creating it with new
 * never returns an instance. Its methods do nothing and return null, false, or true for
 * isDestroyed.
 */
package com.valsafen.android.internal.webview;

import android.content.Context;
import android.view.View;
import android.webkit.ValueCallback;

import com.valsafen.android.internal.util.webinterceptor.WebInterceptor;

public class CustomXWalkView implements CustomWebView {

    /**
     * A public, mutable static flag that starts as false.
     */
    public static Boolean XWALK_IN_BUILD = false;

    public CustomXWalkView(Context context, WebViewHelper webViewHelper, WebInterceptor webInterceptor, boolean allowMixedContent) {
        // The throw happens before any field is set, so the context, helper, interceptor and
        // mixed-content arguments are never used.
        throw new IllegalStateException("XWalk is not possible When using minapi21 flavor, please use minapi16 flavor ");
    }

    @Override
    public void addJavascriptInterface(Object object, String name) {

    }

    @Override
    public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {

    }

    @Override
    public View getAsView() {
        return null;
    }

    @Override
    public String getUserAgentString() {
        return null;
    }

    @Override
    public WebViewHelper getWebViewHelper() {
        return null;
    }

    @Override
    public void hide() {

    }

    @Override
    public boolean isHidden() {
        return false;
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data) {

    }

    @Override
    public boolean isDestroyed() {
        // Always reports destroyed, unlike CustomStdWebView, which reports false until onDestroy.
        return true;
    }

    @Override
    public void loadUrl(String url) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void setChromeDebugEnabled(boolean enabled) {

    }

    @Override
    public void show() {

    }


}
