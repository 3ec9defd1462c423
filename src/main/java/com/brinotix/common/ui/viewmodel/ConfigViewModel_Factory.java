/*
 * Keeps providers for the config use case, the root navigator and the Application, stored through
 * create or the constructor. get() resolves them and passes them to newInstance, which runs the
 * ConfigViewModel constructor; newInstance can also be called with objects already in hand.
 */
package com.brinotix.common.ui.viewmodel;

import android.app.Application;

import com.android.coreui.usecase.GetConfigModelUseCase;
import com.brinotix.common.ui.navigation.RootNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds ConfigViewModel from three providers; each get() returns a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigViewModel_Factory implements Factory<ConfigViewModel> {
  private final Provider<GetConfigModelUseCase> useCaseProvider;

  private final Provider<RootNavigator> navigatorProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Nothing is resolved during construction; the three providers are only called from get().
   */
  public ConfigViewModel_Factory(Provider<GetConfigModelUseCase> useCaseProvider,
      Provider<RootNavigator> navigatorProvider, Provider<Application> applicationProvider) {
    this.useCaseProvider = useCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConfigViewModel get() {
    // The calls run use case, navigator, application, left to right; a provider that throws stops
    // the build before the constructor runs.
    return newInstance(useCaseProvider.get(), navigatorProvider.get(), applicationProvider.get());
  }

  /**
   * Same parameter order as the constructor; returns a new factory each time.
   */
  public static ConfigViewModel_Factory create(Provider<GetConfigModelUseCase> useCaseProvider,
      Provider<RootNavigator> navigatorProvider, Provider<Application> applicationProvider) {
    return new ConfigViewModel_Factory(useCaseProvider, navigatorProvider, applicationProvider);
  }

  /**
   * Argument order must match the ConfigViewModel constructor: config use case, navigator,
   * application.
   */
  public static ConfigViewModel newInstance(GetConfigModelUseCase useCase,
      RootNavigator navigator, Application application) {
    return new ConfigViewModel(useCase, navigator, application);
  }
}
