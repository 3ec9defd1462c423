package com.brinotix.common.ui.viewmodel;

import com.android.coreui.model.LinkModel;
import com.android.coreui.model.NestingLevel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements WebViewViewModel.Factory by handing each call to WebViewViewModel_Factory.
 */
@DaggerGenerated
public final class WebViewAssistedFactoryImpl implements WebViewViewModel.Factory {
  private final WebViewViewModel_Factory delegate;

  WebViewAssistedFactoryImpl(WebViewViewModel_Factory delegate) {
    this.delegate = delegate;
  }

  @Override
  public WebViewViewModel create(LinkModel linkModel, NestingLevel nestingLevel,
      boolean shouldDebounce) {
    // All three runtime arguments are passed on in the same order; keep them matched with the
    // delegate's createViewModel signature.
    return delegate.createViewModel(linkModel, nestingLevel, shouldDebounce);
  }

  /**
   * Wraps a single implementation instance, so every get on this provider returns the same factory
   * object.
   */
  public static Provider<WebViewViewModel.Factory> createProvider(
      WebViewViewModel_Factory delegate) {
    return InstanceFactory.create(new WebViewAssistedFactoryImpl(delegate));
  }

  /**
   * Same as createProvider, but typed for Dagger's internal Provider.
   */
  public static dagger.internal.Provider<WebViewViewModel.Factory> createLazy(
      WebViewViewModel_Factory delegate) {
    return InstanceFactory.create(new WebViewAssistedFactoryImpl(delegate));
  }
}
