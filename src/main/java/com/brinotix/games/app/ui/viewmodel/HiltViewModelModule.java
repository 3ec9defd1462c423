/*
 * Registers ResultsSdkViewModel with Hilt's view-model lookup in two halves. One module, installed
 * in ViewModelComponent, puts the view model's assisted factory into the assisted map. The other,
 * installed in ActivityRetainedComponent, adds the same class key to the key set that lists which
 * view models Hilt may build. Both halves use a lazy class key for the same class, so the entries
 * line up.
 */
package com.brinotix.games.app.ui.viewmodel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ResultsSdkViewModel.class
)
public final class HiltViewModelModule {
  private HiltViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    /**
     * The assisted factory is bound instead of the view model itself because each instance needs
     * caller-supplied section arguments that the graph cannot provide.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ResultsSdkViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object binds(ResultsSdkViewModel.AssistedFactory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelSetModule {
    private ViewModelSetModule() {
    }

    @IntoMap
    @LazyClassKey(ResultsSdkViewModel.class)
    @HiltViewModelMap.KeySet
    @Provides
    public static boolean provideEnabled() {
      // The value is only a marker; what the key set records is the map key above it.
      return true;
    }
  }
}
