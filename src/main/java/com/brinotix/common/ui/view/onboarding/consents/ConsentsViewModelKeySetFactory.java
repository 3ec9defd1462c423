/*
 * Supplies the key-set entry for CountryConsentsViewModel as a stateless Dagger Factory. get()
 * boxes the constant from ConsentsModule.ConsentsFlagModule.provideEnabled(), and create() returns
 * a single shared instance.
 */
package com.brinotix.common.ui.view.onboarding.consents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConsentsViewModelKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static ConsentsViewModelKeySetFactory create() {
    // Every call returns the same instance, because the factory has no per-use state.
    return InstanceHolder.getInstance();
  }

  public static boolean provideEnabled() {
    return ConsentsModule.ConsentsFlagModule.provideEnabled();
  }

  private static final class InstanceHolder {
    /**
     * The holder idiom creates the instance on the first create() call, and class initialization
     * makes that creation thread-safe.
     */
    private static final ConsentsViewModelKeySetFactory INSTANCE = new ConsentsViewModelKeySetFactory();

    static ConsentsViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
