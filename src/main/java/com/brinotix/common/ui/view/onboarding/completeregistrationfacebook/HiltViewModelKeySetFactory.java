/*
 * Supplies the key-set entry of CompleteRegistrationFacebookFlagModule as a Dagger Factory. get()
 * boxes the constant returned by the module's static provideEnabled(), and create() returns one
 * shared instance, since the factory holds no state.
 */
package com.brinotix.common.ui.view.onboarding.completeregistrationfacebook;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HiltViewModelKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static HiltViewModelKeySetFactory create() {
    // Returns the same object on every call, so callers must not rely on getting a fresh factory.
    return InstanceHolder.getInstance();
  }

  public static boolean provideEnabled() {
    return CompleteRegistrationFacebookModule.CompleteRegistrationFacebookFlagModule.provideEnabled();
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers construction until the first create() call, and JVM class
     * initialization makes that first creation thread-safe.
     */
    private static final HiltViewModelKeySetFactory INSTANCE = new HiltViewModelKeySetFactory();

    static HiltViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
