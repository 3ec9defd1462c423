/*
 * Adapts RegistrationEmailViewModel_Factory to the RegistrationEmailViewModel.Factory interface.
 * create() forwards the runtime OwnIdLoginViewModel to the delegate's get(), which supplies the
 * remaining dependencies from its providers. The two static methods each wrap a new adapter in
 * InstanceFactory and differ only in the declared Provider type.
 */
package com.brinotix.common.ui.view.onboarding.registrationemail;

import com.ownid.sdk.viewmodel.OwnIdLoginViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class RegistrationEmailFactory_Impl implements RegistrationEmailViewModel.Factory {
  private final RegistrationEmailViewModel_Factory delegateFactory;

  RegistrationEmailFactory_Impl(RegistrationEmailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RegistrationEmailViewModel create(OwnIdLoginViewModel ownIdViewModel) {
    // Each create() call produces a new RegistrationEmailViewModel; the adapter itself keeps no
    // state beyond the delegate.
    return delegateFactory.get(ownIdViewModel);
  }

  public static Provider<RegistrationEmailViewModel.Factory> createFactoryProvider(
      RegistrationEmailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RegistrationEmailFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RegistrationEmailViewModel.Factory> create(
      RegistrationEmailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RegistrationEmailFactory_Impl(delegateFactory));
  }
}
