/*
 * Builds ChangePasswordViewModel for Dagger from five providers. The constructor stores them, and
 * get resolves each one and passes the results to newInstance, which calls the view-model
 * constructor. create is a static twin of the constructor, and newInstance can be called directly
 * when the dependencies are already in hand.
 */
package com.brinotix.common.ui.viewmodel;

import android.app.Application;

import com.android.app.usecase.UpdatePasswordUseCase;
import com.android.coreui.usecase.GetConfigModelUseCase;
import com.brinotix.common.framework.manager.toast.ToastManager;
import com.brinotix.common.ui.navigation.RootNavigator;

import javax.inject.Provider;

@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class ChangePasswordViewModel_Factory implements dagger.internal.Factory<ChangePasswordViewModel> {
  /**
   * Each provider is held unresolved and nothing is fetched until get runs, so building the
   * factory builds none of the dependencies.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<GetConfigModelUseCase> coreUseCaseProvider;

  private final Provider<RootNavigator> navigationControllerProvider;

  private final Provider<UpdatePasswordUseCase> updatePasswordUseCaseProvider;

  private final Provider<ToastManager> toastManagerProvider;

  public ChangePasswordViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetConfigModelUseCase> coreUseCaseProvider,
      Provider<RootNavigator> navigationControllerProvider,
      Provider<UpdatePasswordUseCase> updatePasswordUseCaseProvider,
      Provider<ToastManager> toastManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.coreUseCaseProvider = coreUseCaseProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.updatePasswordUseCaseProvider = updatePasswordUseCaseProvider;
    this.toastManagerProvider = toastManagerProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Every call resolves all five providers afresh, Application first and ToastManager last, so
    // each call yields a new view model. Whether the objects inside it are shared depends on how
    // their own bindings are scoped.
    return newInstance(applicationProvider.get(), coreUseCaseProvider.get(), navigationControllerProvider.get(), updatePasswordUseCaseProvider.get(), toastManagerProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GetConfigModelUseCase> coreUseCaseProvider,
      Provider<RootNavigator> navigationControllerProvider,
      Provider<UpdatePasswordUseCase> updatePasswordUseCaseProvider,
      Provider<ToastManager> toastManagerProvider) {
    return new ChangePasswordViewModel_Factory(applicationProvider, coreUseCaseProvider, navigationControllerProvider, updatePasswordUseCaseProvider, toastManagerProvider);
  }

  public static ChangePasswordViewModel newInstance(Application application,
      GetConfigModelUseCase coreUseCase, RootNavigator navigationController,
      UpdatePasswordUseCase updatePasswordUseCase, ToastManager toastManager) {
    // Arguments reach the constructor by position; all five parameter types differ, so a swapped
    // pair would fail to compile.
    return new ChangePasswordViewModel(application, coreUseCase, navigationController, updatePasswordUseCase, toastManager);
  }
}
