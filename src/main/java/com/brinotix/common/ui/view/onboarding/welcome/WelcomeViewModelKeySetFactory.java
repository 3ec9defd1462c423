/*
 * Supplies the flag that marks WelcomeViewModel as a member of the Hilt view model key set. Both
 * get and enabled read it from WelcomeSingletonModule.provideWelcomeEnabled, and create hands out
 * one shared stateless instance.
 */
package com.brinotix.common.ui.view.onboarding.welcome;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@dagger.internal.ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WelcomeViewModelKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return enabled();
  }

  public static WelcomeViewModelKeySetFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean enabled() {
    return WelcomeViewModelModule.WelcomeSingletonModule.provideWelcomeEnabled();
  }

  // Holds the shared factory instance.
  private static final class InstanceHolder {
    /**
     * Built when instance() first touches InstanceHolder; the JVM's class initialisation makes
     * that happen once, even under concurrent calls.
     */
    private static final WelcomeViewModelKeySetFactory INSTANCE = new WelcomeViewModelKeySetFactory();

    static WelcomeViewModelKeySetFactory instance() {
      return INSTANCE;
    }
  }
}
