package com.valsafen.android.internal.fullscreen;

import android.webkit.JavascriptInterface;

/**
 * Bridge exposed to the page script as valsafenFullscreenHelper; its methods are called by the
 * script, not by the Java side.
 */
class FullscreenHelper {

  private final FullScreenManagerImpl fullScreenManager;

  FullscreenHelper(FullScreenManagerImpl fullScreenManager) {
    this.fullScreenManager = fullScreenManager;
  }

  /**
   * Called by the script once it has switched its view; forwards to the manager, which starts the
   * fullscreen activity.
   */
  @JavascriptInterface
  public void onEnterFullScreenView() {
    fullScreenManager.onEnterFullScreenView();
  }

  @JavascriptInterface
  public void onExitFullScreenView() {
    fullScreenManager.onExitFullScreenView();
  }
}
