/*
 * Supplies the true flag that marks RegistrationSocialMediaViewModel's class key in the Hilt view
 * model key set, as a Dagger factory whose get reads the value from the key module's provider
 * method.
 */
package com.brinotix.common.ui.view.onboarding.registrationsocialmedia;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RegistrationSocialMediaKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isKeyEnabled();
  }

  public static RegistrationSocialMediaKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Delegates to the key module's provider method, so this always yields true, the value that
   * method returns.
   */
  public static boolean isKeyEnabled() {
    return RegistrationSocialMediaModule.RegistrationSocialMediaKeyModule.provideEnabled();
  }

  /**
   * The holder class is initialised on the first call to getInstance, so the shared instance is
   * built lazily and once, with JVM class loading keeping that thread safe.
   */
  private static final class InstanceHolder {
    private static final RegistrationSocialMediaKeySetProvider INSTANCE = new RegistrationSocialMediaKeySetProvider();

    static RegistrationSocialMediaKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
