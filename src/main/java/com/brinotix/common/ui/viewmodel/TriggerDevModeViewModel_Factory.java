/*
 * Supplies TriggerDevModeViewModel instances built entirely from injected dependencies: the
 * Application, a GetConfigModelUseCase, a DebugUseCase, a ResetScreenUseCase2 and a
 * PasswordVerifier. The constructor and create only store the five providers. get reads them and
 * passes the values to newInstance, the one caller of the view-model constructor. Nothing is
 * cached, and no provider is touched until get runs.
 */
package com.brinotix.common.ui.viewmodel;

import android.app.Application;

import com.android.app.usecase.DebugUseCase;
import com.android.app.usecase.PasswordVerifier;
import com.android.app.usecase.ResetScreenUseCase2;
import com.android.coreui.usecase.GetConfigModelUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds TriggerDevModeViewModel from five providers. Field names do not match their types, for
 * example navigatorProvider supplies GetConfigModelUseCase; go by the types.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TriggerDevModeViewModel_Factory implements Factory<TriggerDevModeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<GetConfigModelUseCase> navigatorProvider;

  /**
   * Supplies DebugUseCase as newInstance's third argument.
   */
  private final Provider<DebugUseCase> sessionUseCaseProvider;

  /**
   * Supplies ResetScreenUseCase2, fourth; its type differs from DebugUseCase, so the two can't be
   * swapped silently.
   */
  private final Provider<ResetScreenUseCase2> profileUseCaseProvider;

  /**
   * Supplies PasswordVerifier, the last argument of get and newInstance.
   */
  private final Provider<PasswordVerifier> configUseCaseProvider;

  /**
   * The five provider types all differ, so a parameter stored in the wrong field would not
   * compile; a null provider fails only later, in get.
   */
  public TriggerDevModeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetConfigModelUseCase> navigatorProvider,
      Provider<DebugUseCase> sessionUseCaseProvider,
      Provider<ResetScreenUseCase2> profileUseCaseProvider,
      Provider<PasswordVerifier> configUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.navigatorProvider = navigatorProvider;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
  }

  /**
   * A new view model per call; every provider is read once, in constructor order.
   */
  @Override
  public TriggerDevModeViewModel get() {
    return newInstance(applicationProvider.get(), navigatorProvider.get(), sessionUseCaseProvider.get(), profileUseCaseProvider.get(), configUseCaseProvider.get());
  }

  /**
   * Same parameters and order as the constructor; it just returns a new factory.
   */
  public static TriggerDevModeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GetConfigModelUseCase> navigatorProvider,
      Provider<DebugUseCase> sessionUseCaseProvider,
      Provider<ResetScreenUseCase2> profileUseCaseProvider,
      Provider<PasswordVerifier> configUseCaseProvider) {
    return new TriggerDevModeViewModel_Factory(applicationProvider, navigatorProvider, sessionUseCaseProvider, profileUseCaseProvider, configUseCaseProvider);
  }

  /**
   * Argument order must match the TriggerDevModeViewModel constructor: application, config, debug,
   * reset screen, password verifier.
   */
  public static TriggerDevModeViewModel newInstance(Application application,
      GetConfigModelUseCase navigator, DebugUseCase sessionUseCase,
      ResetScreenUseCase2 profileUseCase, PasswordVerifier configUseCase) {
    return new TriggerDevModeViewModel(application, navigator, sessionUseCase, profileUseCase, configUseCase);
  }
}
