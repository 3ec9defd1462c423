/*
 * Registers ScrollViewModel with Hilt for assisted creation. The binding module puts
 * ScrollViewModel.ScrollViewModelFactory into the assisted map of each ViewModelComponent, and
 * ScrollEnabledModule adds the class to the key set in ActivityRetainedComponent, both under the
 * LazyClassKey of ScrollViewModel.
 */
package com.brinotix.common.ui.viewmodel;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ScrollViewModel.class
)
public final class ScrollViewModelModule {
  private ScrollViewModelModule() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ScrollViewModelBinding {
    private ScrollViewModelBinding() {
    }

    /**
     * The factory is bound as Object to fit the assisted map; the flag and float value arrive only
     * when its create is called.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(ScrollViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap
    public abstract Object bindToggleViewModel(ScrollViewModel.ScrollViewModelFactory factory);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ScrollEnabledModule {
    private ScrollEnabledModule() {
    }

    @dagger.Provides
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(ScrollViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }
}
