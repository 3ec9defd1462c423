/*
 * Registers ChangePasswordViewModel with Hilt through two nested modules. One binds the view model
 * into the map that each ViewModelComponent uses to build view models. The other adds the class to
 * the key set held by ActivityRetainedComponent. Both entries use the same LazyClassKey, so the
 * class must appear in both before Hilt will build it.
 */
package com.brinotix.common.ui.viewmodel;

import androidx.lifecycle.ViewModel;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ChangePasswordViewModel.class
)
public final class ChangePasswordViewModelModule {
  private ChangePasswordViewModelModule() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ChangePasswordViewModelBinding {
    private ChangePasswordViewModelBinding() {
    }

    /**
     * Binds rather than provides: the map entry reuses whatever binding constructs
     * ChangePasswordViewModel and exposes it typed as ViewModel.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(ChangePasswordViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindChangePasswordViewModel(ChangePasswordViewModel viewmodel);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ChangePasswordEnabledModule {
    private ChangePasswordEnabledModule() {
    }

    @dagger.Provides
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(ChangePasswordViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }
}
