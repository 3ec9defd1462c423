/*
 * Callback with a single no-argument method, called when loading stops.
 */
package com.valsafen.android.internal.webview;

public interface OnLoadStoppedListener {
    void handleEvent();
}
