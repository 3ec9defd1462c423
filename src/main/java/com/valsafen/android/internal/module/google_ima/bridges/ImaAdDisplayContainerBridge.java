/*
 * Exposes ad display container controls to page JavaScript in a WebView. Each exposed method
 * except initialize posts the matching GoogleImaIntegration action to the main thread, because
 * Android invokes @JavascriptInterface methods on a WebView background thread. initialize does
 * nothing.
 */
package com.valsafen.android.internal.module.google_ima.bridges;

import android.webkit.JavascriptInterface;

import com.valsafen.android.internal.module.google_ima.GoogleImaIntegration;
import com.valsafen.android.internal.utils.ThreadUtil;

public class ImaAdDisplayContainerBridge {

  public static final String IMA_DISPLAY_CONTAINER_BRIDGE = "imaDisplayContainerBridge";
  private final GoogleImaIntegration imaController;

  public ImaAdDisplayContainerBridge(GoogleImaIntegration imaController) {
    this.imaController = imaController;
  }

  @SuppressWarnings("unused")
  @JavascriptInterface
  public void initialize() {
  }

  @SuppressWarnings("unused")
  @JavascriptInterface
  public void destroy() {
    // Posting returns to JavaScript at once, before the container is destroyed, and keeps IMA work
    // on the main thread.
    ThreadUtil.postToMainThread(imaController::destroyDisplayContainer);
  }

  @SuppressWarnings("unused")
  @JavascriptInterface
  public void hide() {
    ThreadUtil.postToMainThread(imaController::hide);
  }

  @SuppressWarnings("unused")
  @JavascriptInterface
  public void show() {
    ThreadUtil.postToMainThread(imaController::show);
  }

}
