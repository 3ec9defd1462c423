/*
 * WebChromeClient subclass that keeps all default behavior unchanged.
 */
package com.ixsafen.blazesdk.web_view;

import android.webkit.WebChromeClient;

public final class BlazeWebChromeClient extends WebChromeClient {}
