/*
 * Dagger factory for the key-set flag of OnboardingViewModel. get boxes the constant returned by
 * the module method, and getInstance exposes one shared instance.
 */
package com.brinotix.common.ui.view.onboarding;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
public final class OnboardingNavigationKeySetProvider implements dagger.internal.Factory<Boolean> {
  public static OnboardingNavigationKeySetProvider getInstance() {
    return OnboardingNavigationKeySetHolder.getInstance();
  }

  public static boolean isEnabled() {
    return OnboardingNavigationHiltModule.OnboardingNavigationKeyModule.isEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  /**
   * The holder class defers creating INSTANCE until getInstance first runs, and class
   * initialisation makes that creation happen once.
   */
  private static final class OnboardingNavigationKeySetHolder {
    private static final OnboardingNavigationKeySetProvider INSTANCE = new OnboardingNavigationKeySetProvider();

    static OnboardingNavigationKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
