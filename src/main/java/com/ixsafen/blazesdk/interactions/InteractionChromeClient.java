package com.ixsafen.blazesdk.interactions;

import android.webkit.WebChromeClient;

/**
 * A plain [WebChromeClient] used for interaction web views.
 */
public final class InteractionChromeClient extends WebChromeClient {}
