/*
 * Registers VerticalVideoViewModel with Hilt in two parts that are installed in different
 * components. FlagModule adds the class key to the key set in the activity-retained component,
 * marking the class as Hilt-built. BindsModule puts its assisted factory into the assisted map in
 * the ViewModel component, where the factory is looked up and called with the runtime ids. Both
 * use LazyClassKey, so the key is the class name and the class is not loaded just to build a map.
 */
package com.brinotix.common.ui.viewmodel;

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
    topLevelClass = VerticalVideoViewModel.class
)
public final class ChannelViewModelModule {
  private ChannelViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class FlagModule {
    private FlagModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VerticalVideoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideFlag() {
      // The key's presence in the map is what matters, so the value is always true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses the assisted map and an Object return, because the bound value is
     * VerticalVideoViewModel.VerticalVideoViewModelFactory, not a ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VerticalVideoViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bindViewModel(VerticalVideoViewModel.VerticalVideoViewModelFactory viewmodel);
  }
}
