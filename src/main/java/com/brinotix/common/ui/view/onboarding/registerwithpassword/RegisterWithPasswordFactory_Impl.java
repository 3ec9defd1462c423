/*
 * Adapts RegisterWithPasswordViewModel_Factory to the RegisterWithPasswordViewModelFactory
 * interface. A caller passes an OwnIdRegisterViewModel to create(), and the delegate's get()
 * supplies every other dependency from its providers. Both static methods wrap a new adapter in
 * InstanceFactory, whose provider returns that same adapter on each request.
 */
package com.brinotix.common.ui.view.onboarding.registerwithpassword;

import com.ownid.sdk.viewmodel.OwnIdRegisterViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class RegisterWithPasswordFactory_Impl implements RegisterWithPasswordViewModel.RegisterWithPasswordViewModelFactory {
  private final RegisterWithPasswordViewModel_Factory delegateFactory;

  RegisterWithPasswordFactory_Impl(RegisterWithPasswordViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RegisterWithPasswordViewModel create(OwnIdRegisterViewModel ownIdViewModel) {
    // The runtime argument is forwarded unchanged, so a new RegisterWithPasswordViewModel is built
    // on each create() call.
    return delegateFactory.get(ownIdViewModel);
  }

  public static Provider<RegisterWithPasswordViewModel.RegisterWithPasswordViewModelFactory> createFactoryProvider(
      RegisterWithPasswordViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RegisterWithPasswordFactory_Impl(delegateFactory));
  }

  /**
   * Same as createFactoryProvider except for the declared dagger.internal.Provider type; each call
   * wraps a separate adapter around the given delegate.
   */
  public static dagger.internal.Provider<RegisterWithPasswordViewModel.RegisterWithPasswordViewModelFactory> create(
      RegisterWithPasswordViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RegisterWithPasswordFactory_Impl(delegateFactory));
  }
}
