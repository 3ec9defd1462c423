/*
 * Wraps a single WebViewManager provider: get() resolves it and newInstance passes it to the
 * WebviewWidgetViewModel constructor, producing a new view model on every call.
 */
package com.android.app.ui.viewmodel;

import com.android.app.framework.manager.WebViewManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebviewWidgetViewModel_Factory implements Factory<WebviewWidgetViewModel> {

  private final Provider<WebViewManager> webViewManagerProvider;

  public WebviewWidgetViewModel_Factory(Provider<WebViewManager> webViewManagerProvider) {
    this.webViewManagerProvider = webViewManagerProvider;
  }

  public static WebviewWidgetViewModel_Factory create(
      Provider<WebViewManager> webViewManagerProvider) {
    return new WebviewWidgetViewModel_Factory(webViewManagerProvider);
  }

  public static WebviewWidgetViewModel newInstance(WebViewManager webViewManager) {
    return new WebviewWidgetViewModel(webViewManager);
  }

  @Override
  public WebviewWidgetViewModel get() {
    // The manager is fetched from the provider on every call, so that provider decides whether
    // successive view models share one WebViewManager.
    return newInstance(webViewManagerProvider.get());
  }
}
