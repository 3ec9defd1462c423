/*
 * Registers VerticalVideosMomentsViewModel with Hilt for assisted creation. One module binds
 * VerticalVideosMomentsViewModel.Factory into the assisted map of each ViewModelComponent, and the
 * other adds the class to the key set in ActivityRetainedComponent.
 * VerticalVideosMomentsViewModelKeySet reads the same true value.
 */
package com.brinotix.common.ui.viewmodel;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = VerticalVideosMomentsViewModel.class
)
public final class VerticalVideosMomentsViewModelModule {
  private VerticalVideosMomentsViewModelModule() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class VerticalVideosMomentsViewModelBinding {
    private VerticalVideosMomentsViewModelBinding() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(VerticalVideosMomentsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap
    public abstract Object bindSectionViewModel(VerticalVideosMomentsViewModel.Factory factory);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class VerticalVideosMomentsEnabledModule {
    private VerticalVideosMomentsEnabledModule() {
    }

    @dagger.Provides
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(VerticalVideosMomentsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }
}
