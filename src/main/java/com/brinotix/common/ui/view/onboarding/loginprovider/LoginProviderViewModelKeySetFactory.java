/*
 * Supplies the key-set entry for LoginProviderViewModel as a stateless Dagger Factory. get() boxes
 * the constant from LoginProviderModule.LoginProviderFlagModule.provideEnabled(), and create()
 * returns one shared instance.
 */
package com.brinotix.common.ui.view.onboarding.loginprovider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoginProviderViewModelKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static LoginProviderViewModelKeySetFactory create() {
    // Returns the same factory every time, which works because it has no fields.
    return InstanceHolder.getInstance();
  }

  public static boolean provideEnabled() {
    return LoginProviderModule.LoginProviderFlagModule.provideEnabled();
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays creation until the first create(), and JVM class initialization
     * makes that first creation thread-safe.
     */
    private static final LoginProviderViewModelKeySetFactory INSTANCE = new LoginProviderViewModelKeySetFactory();

    static LoginProviderViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
