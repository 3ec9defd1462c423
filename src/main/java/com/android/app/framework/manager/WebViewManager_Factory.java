/*
 * Builds WebViewManager objects from a Navigator provider, which get() resolves each time it is
 * called before passing the Navigator to newInstance().
 */
package com.android.app.framework.manager;

import com.android.app.ui.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewManager_Factory implements Factory<WebViewManager> {
  private final Provider<Navigator> navigatorProvider;

  public WebViewManager_Factory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public WebViewManager get() {
    return newInstance(navigatorProvider.get());
  }

  public static WebViewManager_Factory create(Provider<Navigator> navigatorProvider) {
    return new WebViewManager_Factory(navigatorProvider);
  }

  /**
   * Lets callers that already hold a Navigator build a manager without going through a provider.
   */
  public static WebViewManager newInstance(Navigator navigator) {
    return new WebViewManager(navigator);
  }
}
