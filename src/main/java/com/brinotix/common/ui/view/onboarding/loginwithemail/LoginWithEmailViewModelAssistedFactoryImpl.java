/*
 * Implements the assisted-factory interface nested in LoginWithEmailViewModel. It forwards each
 * request to the top-level LoginWithEmailViewModelFactory, which holds the injected providers. The
 * caller supplies the OwnIdLoginViewModel to create(). Each static method wraps one new
 * implementation in an InstanceFactory, so the provider it returns always yields that same object.
 */
package com.brinotix.common.ui.view.onboarding.loginwithemail;

import com.ownid.sdk.viewmodel.OwnIdLoginViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginWithEmailViewModelAssistedFactoryImpl implements LoginWithEmailViewModel.LoginWithEmailViewModelFactory {
  /**
   * This field has the same simple name as the nested interface, but it is the top-level factory
   * class in this package.
   */
  private final LoginWithEmailViewModelFactory viewModelFactory;

  LoginWithEmailViewModelAssistedFactoryImpl(LoginWithEmailViewModelFactory viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  @Override
  public LoginWithEmailViewModel create(OwnIdLoginViewModel ownIdLoginViewModel) {
    // Passes the argument through unchanged. Each call yields a new ViewModel built from fresh
    // provider lookups.
    return viewModelFactory.createViewModel(ownIdLoginViewModel);
  }

  /**
   * Returns a javax.inject Provider. Every call wraps a separate implementation around the given
   * factory.
   */
  public static Provider<LoginWithEmailViewModel.LoginWithEmailViewModelFactory> createFactoryProvider(
      LoginWithEmailViewModelFactory viewModelFactory) {
    return InstanceFactory.create(new LoginWithEmailViewModelAssistedFactoryImpl(viewModelFactory));
  }

  /**
   * Same as createFactoryProvider() but typed as dagger.internal.Provider. Both hold the same kind
   * of single instance.
   */
  public static dagger.internal.Provider<LoginWithEmailViewModel.LoginWithEmailViewModelFactory> createFactory(
      LoginWithEmailViewModelFactory viewModelFactory) {
    return InstanceFactory.create(new LoginWithEmailViewModelAssistedFactoryImpl(viewModelFactory));
  }
}
