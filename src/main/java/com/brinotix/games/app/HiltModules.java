/*
 * Registers MainViewModel with Hilt's view model lookup in two parts. The ViewModelComponent
 * module binds the class into the ViewModel map under a lazy class key. The
 * ActivityRetainedComponent module adds an entry under the same key to the key set, and that entry
 * marks MainViewModel as a Hilt view model.
 */
package com.brinotix.games.app;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

// Hilt modules that bind MainViewModel into the view model map and register its key.
@OriginatingElement(
    topLevelClass = MainViewModel.class
)
public final class HiltModules {
  private HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelModule {
    private ViewModelModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(MainViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MainViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ActivityRetainedModule {
    private ActivityRetainedModule() {}

    // Marks MainViewModel as present in the Hilt view model key set.
    @Provides
    @IntoMap
    @LazyClassKey(MainViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideMainViewModel_HiltKeyIn() {
      return true;
    }
  }
}
