/*
 * Turns a LinkHandlerViewModel_Factory into the LinkHandlerViewModelFactory interface: create
 * takes a LinkModel and lets the delegate's createViewModel build the view model.
 */
package com.brinotix.common.ui.viewmodel;

import com.android.coreui.model.LinkModel;

import javax.inject.Provider;

/**
 * Assisted factory that hands each link to LinkHandlerViewModel_Factory; this class keeps no state
 * besides the delegate.
 */
@dagger.internal.ScopeMetadata
public final class PageViewModelFactory_Factory implements LinkHandlerViewModel.LinkHandlerViewModelFactory {
  private final LinkHandlerViewModel_Factory delegate;

  PageViewModelFactory_Factory(LinkHandlerViewModel_Factory delegate) {
    this.delegate = delegate;
  }

  @Override
  public LinkHandlerViewModel create(LinkModel link) {
    return delegate.createViewModel(link);
  }

  public static Provider<LinkHandlerViewModel.LinkHandlerViewModelFactory> provider(
      LinkHandlerViewModel_Factory delegate) {
    // InstanceFactory wraps one new adapter, so every get on the returned provider hands back that
    // same object.
    return dagger.internal.InstanceFactory.create(new PageViewModelFactory_Factory(delegate));
  }

  public static dagger.internal.Provider<LinkHandlerViewModel.LinkHandlerViewModelFactory> create(
      LinkHandlerViewModel_Factory delegate) {
    // Same as provider, but typed as Dagger's own Provider interface for callers that need that
    // type.
    return dagger.internal.InstanceFactory.create(new PageViewModelFactory_Factory(delegate));
  }
}
