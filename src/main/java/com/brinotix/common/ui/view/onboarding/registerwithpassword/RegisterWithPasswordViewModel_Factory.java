/*
 * Builds RegisterWithPasswordViewModel from nine stored providers plus one OwnIdRegisterViewModel
 * given at call time. The class does not implement Factory, because get() needs that extra
 * argument; RegisterWithPasswordFactory_Impl wraps it and forwards create(ownIdViewModel) to
 * get(). Each get() resolves every provider once and passes the results, with the caller's
 * OwnIdRegisterViewModel inserted, to newInstance(), which calls the view model's constructor.
 */
package com.brinotix.common.ui.view.onboarding.registerwithpassword;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.android.app.usecase.RegisterUseCase;
import com.android.app.usecase.RegSourceUseCase;
import com.android.coreui.usecase.GetConfigModelUseCase;
import com.android.coreui.usecase.ResolveOnBoardingStepUseCase;
import com.brinotix.common.framework.api.mapper.GigyaErrorMapper;
import com.brinotix.common.framework.manager.analytics.AnalyticsManager;
import com.brinotix.common.ui.navigation.RootNavigator;
import com.ownid.sdk.viewmodel.OwnIdRegisterViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterWithPasswordViewModel_Factory {
  private final Provider<Application> applicationProvider;

  /**
   * The handle is fetched from this provider at each get(), so each view model receives whatever
   * the provider returns then, not a value captured when this factory was made.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GigyaErrorMapper> gigyaErrorMapperProvider;

  private final Provider<RegisterUseCase> registerUseCaseProvider;

  private final Provider<RootNavigator> navigationProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider;

  private final Provider<RegSourceUseCase> regSourceUseCaseProvider;

  private final Provider<ResolveOnBoardingStepUseCase> resolveOnBoardingStepUseCaseProvider;

  public RegisterWithPasswordViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GigyaErrorMapper> gigyaErrorMapperProvider, Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<RootNavigator> navigationProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider, Provider<RegSourceUseCase> regSourceUseCaseProvider,
      Provider<ResolveOnBoardingStepUseCase> resolveOnBoardingStepUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.gigyaErrorMapperProvider = gigyaErrorMapperProvider;
    this.registerUseCaseProvider = registerUseCaseProvider;
    this.navigationProvider = navigationProvider;
    this.analyticsProvider = analyticsProvider;
    this.getConfigModelUseCaseProvider = getConfigModelUseCaseProvider;
    this.regSourceUseCaseProvider = regSourceUseCaseProvider;
    this.resolveOnBoardingStepUseCaseProvider = resolveOnBoardingStepUseCaseProvider;
  }

  /**
   * The call chain is impl.create(vm), then get(vm), then newInstance(app, handle, vm, mapper,
   * register, nav, analytics, config, regSource, resolve); vm is passed through unchecked, so null
   * reaches the constructor as given.
   */
  public RegisterWithPasswordViewModel get(OwnIdRegisterViewModel ownIdViewModel) {
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), ownIdViewModel, gigyaErrorMapperProvider.get(), registerUseCaseProvider.get(), navigationProvider.get(), analyticsProvider.get(), getConfigModelUseCaseProvider.get(), regSourceUseCaseProvider.get(), resolveOnBoardingStepUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same nine providers in the same order; the
   * OwnIdRegisterViewModel is not part of it because it arrives only per get() call.
   */
  public static RegisterWithPasswordViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GigyaErrorMapper> gigyaErrorMapperProvider, Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<RootNavigator> navigationProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider, Provider<RegSourceUseCase> regSourceUseCaseProvider,
      Provider<ResolveOnBoardingStepUseCase> resolveOnBoardingStepUseCaseProvider) {
    return new RegisterWithPasswordViewModel_Factory(applicationProvider, savedStateHandleProvider, gigyaErrorMapperProvider, registerUseCaseProvider, navigationProvider, analyticsProvider, getConfigModelUseCaseProvider, regSourceUseCaseProvider, resolveOnBoardingStepUseCaseProvider);
  }

  /**
   * The parameter order differs from the field order: ownIdViewModel sits third, between
   * savedStateHandle and gigyaErrorMapper, matching the order RegisterWithPasswordViewModel's
   * constructor is called with.
   */
  public static RegisterWithPasswordViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, OwnIdRegisterViewModel ownIdViewModel,
      GigyaErrorMapper gigyaErrorMapper, RegisterUseCase registerUseCase, RootNavigator navigation,
      AnalyticsManager analytics, GetConfigModelUseCase getConfigModelUseCase, RegSourceUseCase regSourceUseCase,
      ResolveOnBoardingStepUseCase resolveOnBoardingStepUseCase) {
    return new RegisterWithPasswordViewModel(application, savedStateHandle, ownIdViewModel, gigyaErrorMapper, registerUseCase, navigation, analytics, getConfigModelUseCase, regSourceUseCase, resolveOnBoardingStepUseCase);
  }
}
