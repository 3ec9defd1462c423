package com.brinotix.common.ui.viewmodel;

import com.android.coreui.model.LinkModel;
import com.android.coreui.model.NestingLevel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements WebViewViewModel.AssistedFactory by handing each call to WebViewViewModelFactory.
 */
@DaggerGenerated
public final class WebViewAssistedFactoryImpl implements WebViewViewModel.AssistedFactory {
  private final WebViewViewModelFactory delegate;

  WebViewAssistedFactoryImpl(WebViewViewModelFactory delegate) {
    this.delegate = delegate;
  }

  @Override
  public WebViewViewModel create(LinkModel linkModel, NestingLevel nestingLevel,
      boolean shouldDebounce) {
    // All three runtime arguments are passed on in the same order; keep them matched with the
    // delegate's createFor signature.
    return delegate.createFor(linkModel, nestingLevel, shouldDebounce);
  }

  /**
   * Wraps a single implementation instance, so every get on this provider returns the same factory
   * object.
   */
  public static Provider<WebViewViewModel.AssistedFactory> createProvider(
      WebViewViewModelFactory delegate) {
    return InstanceFactory.create(new WebViewAssistedFactoryImpl(delegate));
  }

  /**
   * Same as createProvider, but typed for Dagger's internal Provider.
   */
  public static dagger.internal.Provider<WebViewViewModel.AssistedFactory> createLazy(
      WebViewViewModelFactory delegate) {
    return InstanceFactory.create(new WebViewAssistedFactoryImpl(delegate));
  }
}
