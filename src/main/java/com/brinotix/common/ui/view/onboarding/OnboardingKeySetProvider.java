/*
 * Dagger factory that returns the constant key-set flag for FavouritesFinalViewModel. It delegates
 * to the module method, so both give the same value.
 */
package com.brinotix.common.ui.view.onboarding;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
public final class OnboardingKeySetProvider implements dagger.internal.Factory<Boolean> {
  public static OnboardingKeySetProvider getInstance() {
    return OnboardingKeySetHolder.getInstance();
  }

  public static boolean isEnabled() {
    return OnboardingHiltModule.OnboardingKeyModule.isEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  /**
   * Lazy singleton holder: the JVM creates INSTANCE on the first use of getInstance, and every
   * later call returns that same instance.
   */
  private static final class OnboardingKeySetHolder {
    private static final OnboardingKeySetProvider INSTANCE = new OnboardingKeySetProvider();

    static OnboardingKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
