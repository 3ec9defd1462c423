/*
 * Builds ItemViewModel instances for Dagger. The two providers stored at construction are read on
 * each get() call, and their results go to newInstance, which calls the view model constructor
 * directly.
 */
package com.android.app.ui.viewmodel;

import com.android.app.framework.manager.WebViewManager;
import com.android.app.framework.manager.adv.AdvManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemViewModel_Factory implements Factory<ItemViewModel> {
  private final Provider<WebViewManager> webViewManagerProvider;

  private final Provider<AdvManager> advManagerProvider;

  public ItemViewModel_Factory(Provider<WebViewManager> webViewManagerProvider,
      Provider<AdvManager> advManagerProvider) {
    this.webViewManagerProvider = webViewManagerProvider;
    this.advManagerProvider = advManagerProvider;
  }

  @Override
  public ItemViewModel get() {
    // Each call asks both providers again and constructs a fresh ItemViewModel. Whether the
    // managers themselves are shared depends on how the providers were bound.
    return newInstance(webViewManagerProvider.get(), advManagerProvider.get());
  }

  public static ItemViewModel_Factory create(Provider<WebViewManager> webViewManagerProvider,
      Provider<AdvManager> advManagerProvider) {
    return new ItemViewModel_Factory(webViewManagerProvider, advManagerProvider);
  }

  public static ItemViewModel newInstance(WebViewManager webViewManager, AdvManager advManager) {
    return new ItemViewModel(webViewManager, advManager);
  }
}
