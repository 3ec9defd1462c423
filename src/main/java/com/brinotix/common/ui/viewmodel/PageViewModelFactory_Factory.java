package com.brinotix.common.ui.viewmodel;

import com.android.coreui.model.LinkModel;

import javax.inject.Provider;

/**
 * Assisted factory that hands each link to ShellViewModelFactory; this class keeps no state
 * besides the delegate.
 */
@dagger.internal.ScopeMetadata
public final class PageViewModelFactory_Factory implements LinkHandlerViewModel.LinkHandlerViewModelFactory {
  private final ShellViewModelFactory delegate;

  PageViewModelFactory_Factory(ShellViewModelFactory delegate) {
    this.delegate = delegate;
  }

  @Override
  public LinkHandlerViewModel create25(LinkModel link) {
    return delegate.createViewModel(link);
  }

  /**
   * Every call builds a fresh wrapper around the given delegate; callers that need one shared
   * factory must keep the returned provider.
   */
  public static Provider<LinkHandlerViewModel.LinkHandlerViewModelFactory> provider(
      ShellViewModelFactory delegate) {
    return dagger.internal.InstanceFactory.create(new PageViewModelFactory_Factory(delegate));
  }

  public static dagger.internal.Provider<LinkHandlerViewModel.LinkHandlerViewModelFactory> create(
      ShellViewModelFactory delegate) {
    return dagger.internal.InstanceFactory.create(new PageViewModelFactory_Factory(delegate));
  }
}
