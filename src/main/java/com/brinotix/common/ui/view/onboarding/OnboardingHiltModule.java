/*
 * Registers FavouritesFinalViewModel with Hilt's view model lookup. The activity-retained key
 * module adds the class to the key set. The view-model-scoped binding module maps the same class
 * key to a FavouritesFinalViewModel from the graph, so unlike an assisted binding it takes no
 * arguments at creation.
 */
package com.brinotix.common.ui.view.onboarding;

import androidx.lifecycle.ViewModel;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = FavouritesFinalViewModel.class
)
public final class OnboardingHiltModule {
  private OnboardingHiltModule() {}

  @dagger.Module
  @dagger.hilt.InstallIn(
      dagger.hilt.android.components.ActivityRetainedComponent.class
  )
  public static final class OnboardingKeyModule {
    private OnboardingKeyModule() {}

    @dagger.Provides
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(
        FavouritesFinalViewModel.class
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
  public abstract static class OnboardingBindingModule {
    private OnboardingBindingModule() {}

    /**
     * The parameter itself becomes the map value, upcast to ViewModel.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(
        FavouritesFinalViewModel.class
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(FavouritesFinalViewModel viewModel);
  }
}
