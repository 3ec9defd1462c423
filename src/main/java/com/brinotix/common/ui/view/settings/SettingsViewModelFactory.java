/*
 * Builds SettingsViewModel instances from nine stored providers. The constructor and the static
 * create method keep the providers without calling them. Each get resolves all nine in the view
 * model constructor's parameter order and passes them to newInstance, which calls that constructor
 * directly. No state other than the providers is held, so every call gives a new view model.
 */
package com.brinotix.common.ui.view.settings;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.android.app.usecase.UpdateLanguageUseCase;
import com.android.coreui.usecase.GetConfigModelUseCase;
import com.android.coreui.usecase.MenuItemsUseCase;
import com.android.coreui.usecase.MenuItemsUseCase2;
import com.android.coreui.usecase.SaveAppModeUseCase;
import com.brinotix.common.framework.manager.sdk.SdkManager;
import com.brinotix.common.ui.navigation.ExternalNavigator;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@dagger.internal.ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsViewModelFactory implements Factory<SettingsViewModel> {
  /**
   * Final and assigned once; the navigator here is an ExternalNavigator rather than the
   * RootNavigator used by the other screens' factories.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ExternalNavigator> navigatorProvider;

  private final Provider<UpdateLanguageUseCase> sessionUseCaseProvider;

  private final Provider<MenuItemsUseCase2> profileUseCaseProvider;

  private final Provider<MenuItemsUseCase> prefsUseCaseProvider;

  private final Provider<SaveAppModeUseCase> notificationsUseCaseProvider;

  private final Provider<SdkManager> sdkManagerProvider;

  private final Provider<GetConfigModelUseCase> coreUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the providers, so a failing binding shows up only once get is called.
   */
  public SettingsViewModelFactory(Provider<Application> applicationProvider,
      Provider<ExternalNavigator> navigatorProvider,
      Provider<UpdateLanguageUseCase> sessionUseCaseProvider,
      Provider<MenuItemsUseCase2> profileUseCaseProvider,
      Provider<MenuItemsUseCase> prefsUseCaseProvider,
      Provider<SaveAppModeUseCase> notificationsUseCaseProvider,
      Provider<SdkManager> sdkManagerProvider,
      Provider<GetConfigModelUseCase> coreUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationProvider = applicationProvider;
    this.navigatorProvider = navigatorProvider;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.prefsUseCaseProvider = prefsUseCaseProvider;
    this.notificationsUseCaseProvider = notificationsUseCaseProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.coreUseCaseProvider = coreUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Arguments are evaluated left to right, so the application provider is resolved first and the
    // SavedStateHandle provider last. If any provider throws, the remaining ones are skipped and
    // no view model is built. Whether a dependency is shared or fresh depends on its own binding.
    return newInstance(applicationProvider.get(), navigatorProvider.get(), sessionUseCaseProvider.get(), profileUseCaseProvider.get(), prefsUseCaseProvider.get(), notificationsUseCaseProvider.get(), sdkManagerProvider.get(), coreUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same nine providers in the same order; nothing
   * is cached, so each call builds a separate factory.
   */
  public static SettingsViewModelFactory create(Provider<Application> applicationProvider,
      Provider<ExternalNavigator> navigatorProvider,
      Provider<UpdateLanguageUseCase> sessionUseCaseProvider,
      Provider<MenuItemsUseCase2> profileUseCaseProvider,
      Provider<MenuItemsUseCase> prefsUseCaseProvider,
      Provider<SaveAppModeUseCase> notificationsUseCaseProvider,
      Provider<SdkManager> sdkManagerProvider,
      Provider<GetConfigModelUseCase> coreUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SettingsViewModelFactory(applicationProvider, navigatorProvider, sessionUseCaseProvider, profileUseCaseProvider, prefsUseCaseProvider, notificationsUseCaseProvider, sdkManagerProvider, coreUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Passes already resolved dependencies straight to the SettingsViewModel constructor in the same
   * order get uses; no argument is checked, so a null goes through unchanged.
   */
  public static SettingsViewModel newInstance(Application application, ExternalNavigator navigator,
      UpdateLanguageUseCase sessionUseCase, MenuItemsUseCase2 profileUseCase,
      MenuItemsUseCase prefsUseCase, SaveAppModeUseCase notificationsUseCase,
      SdkManager sdkManager, GetConfigModelUseCase coreUseCase, SavedStateHandle savedStateHandle) {
    return new SettingsViewModel(application, navigator, sessionUseCase, profileUseCase, prefsUseCase, notificationsUseCase, sdkManager, coreUseCase, savedStateHandle);
  }
}
