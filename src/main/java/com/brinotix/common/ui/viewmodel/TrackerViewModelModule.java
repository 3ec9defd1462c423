/*
 * Registers VerticalVideosViewModel with Hilt under one class key in two maps. BindsModule, in the
 * view-model component, puts the VerticalVideosViewModel.Factory assisted factory into the
 * assisted view-model map; ViewModelFactoryProvider implements that factory. TrackerKeyModule, in
 * the activity-retained component, adds the class to the key set, and TrackerKeySetProvider reads
 * that entry.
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
    topLevelClass = VerticalVideosViewModel.class
)
public final class TrackerViewModelModule {
  private TrackerViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VerticalVideosViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(VerticalVideosViewModel.Factory viewModelFactory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class TrackerKeyModule {
    private TrackerKeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VerticalVideosViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      // Constant value; the class key is what places VerticalVideosViewModel in the key set.
      return true;
    }
  }
}
