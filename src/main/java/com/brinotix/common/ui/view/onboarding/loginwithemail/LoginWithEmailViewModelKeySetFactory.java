/*
 * Supplies the key-set entry for LoginWithEmailViewModel as a stateless Dagger Factory. get()
 * boxes the constant from LoginWithEmailModule.LoginWithEmailFlagModule.provideEnabled(), and
 * create() returns one shared instance.
 */
package com.brinotix.common.ui.view.onboarding.loginwithemail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoginWithEmailViewModelKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static LoginWithEmailViewModelKeySetFactory create() {
    // Always returns the same instance, since the factory keeps no state between uses.
    return InstanceHolder.getInstance();
  }

  public static boolean provideEnabled() {
    return LoginWithEmailModule.LoginWithEmailFlagModule.provideEnabled();
  }

  private static final class InstanceHolder {
    /**
     * The holder idiom builds the instance on the first create(), and JVM class initialization
     * makes that first creation thread-safe.
     */
    private static final LoginWithEmailViewModelKeySetFactory INSTANCE = new LoginWithEmailViewModelKeySetFactory();

    static LoginWithEmailViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
