/*
 * Registers CheckEmailViewModel with Hilt's view model lookup through two modules that share one
 * class key. The activity-retained module places the class in the key set. The view-model-scoped
 * module maps that key to a CheckEmailViewModel from the graph, returned as a ViewModel.
 */
package com.brinotix.common.ui.view.onboarding.checkemail;

import androidx.lifecycle.ViewModel;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = CheckEmailViewModel.class
)
public final class CheckEmailHiltModule {
  private CheckEmailHiltModule() {}

  @dagger.Module
  @dagger.hilt.InstallIn(
      dagger.hilt.android.components.ActivityRetainedComponent.class
  )
  public static final class CheckEmailKeyModule {
    private CheckEmailKeyModule() {}

    /**
     * The provided value is always true; the class key is what tells this entry apart.
     */
    @dagger.Provides
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(
        CheckEmailViewModel.class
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
  public abstract static class CheckEmailBindingModule {
    private CheckEmailBindingModule() {}

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(
        CheckEmailViewModel.class
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(CheckEmailViewModel viewModel);
  }
}
