/*
 * Dagger factory for NoNetworkViewModel. create stores the application, navigator and saved-state
 * providers. get reads all three and passes them to newInstance, which calls the view model's
 * constructor.
 */
package com.brinotix.common.ui.view.connection;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.brinotix.common.ui.navigation.RootNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a NoNetworkViewModel by pulling one fresh value from each provider on every get call, so
 * scoping is decided by the providers and not by this class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NoNetworkViewModel_Factory implements Factory<NoNetworkViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RootNavigator> navigatorProvider;

  /**
   * The SavedStateHandle also comes from a provider, so each get takes whatever handle the
   * provider gives at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the providers; none is read until get.
   */
  public NoNetworkViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RootNavigator> navigatorProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationProvider = applicationProvider;
    this.navigatorProvider = navigatorProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NoNetworkViewModel get() {
    // Providers are read in constructor order; a provider that throws stops the view model from
    // being created.
    return newInstance(applicationProvider.get(), navigatorProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static counterpart of the constructor, for callers that hold the providers.
   */
  public static NoNetworkViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RootNavigator> navigatorProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NoNetworkViewModel_Factory(applicationProvider, navigatorProvider, savedStateHandleProvider);
  }

  /**
   * Static entry point that skips the providers, so callers that already hold the three values can
   * build the view model directly.
   */
  public static NoNetworkViewModel newInstance(Application application, RootNavigator navigator,
      SavedStateHandle savedStateHandle) {
    return new NoNetworkViewModel(application, navigator, savedStateHandle);
  }
}
