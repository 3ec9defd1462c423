/*
 * Registers OnboardingViewModel with Hilt's view model lookup. An activity-retained module adds
 * the class to the key set. A view-model-scoped module maps the same class key to an
 * OnboardingViewModel from the graph, so Hilt can create it without arguments from the caller.
 */
package com.brinotix.common.ui.view.onboarding;

import androidx.lifecycle.ViewModel;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = OnboardingViewModel.class
)
public final class OnboardingNavigationHiltModule {
  private OnboardingNavigationHiltModule() {}

  @dagger.Module
  @dagger.hilt.InstallIn(
      dagger.hilt.android.components.ActivityRetainedComponent.class
  )
  public static final class OnboardingNavigationKeyModule {
    private OnboardingNavigationKeyModule() {}

    /**
     * The entry's key names the class, and its value is always the constant true.
     */
    @dagger.Provides
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(
        OnboardingViewModel.class
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }

  @dagger.Module
  @dagger.hilt.InstallIn(
      dagger.hilt.android.components.ViewModelComponent.class
  )
  public abstract static class OnboardingNavigationBindingModule {
    private OnboardingNavigationBindingModule() {}

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(
        OnboardingViewModel.class
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindNavigationViewModel(OnboardingViewModel viewModel);
  }
}
