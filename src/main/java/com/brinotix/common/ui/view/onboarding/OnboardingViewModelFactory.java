/*
 * Dagger factory for OnboardingViewModel, whose only dependency is a RootNavigator Provider.
 */
package com.brinotix.common.ui.view.onboarding;

import com.brinotix.common.ui.navigation.RootNavigator;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class OnboardingViewModelFactory implements dagger.internal.Factory<OnboardingViewModel> {
  private final Provider<RootNavigator> navigator;

  public OnboardingViewModelFactory(Provider<RootNavigator> navigator) {
    this.navigator = navigator;
  }

  /**
   * Each call resolves the navigator again and builds a new OnboardingViewModel; nothing is cached
   * here.
   */
  @Override
  public OnboardingViewModel get() {
    return newInstance(navigator.get());
  }

  public static OnboardingViewModelFactory create(Provider<RootNavigator> navigator) {
    return new OnboardingViewModelFactory(navigator);
  }

  /**
   * Skips the provider for callers that already hold a RootNavigator.
   */
  public static OnboardingViewModel newInstance(RootNavigator navigator) {
    return new OnboardingViewModel(navigator);
  }
}
