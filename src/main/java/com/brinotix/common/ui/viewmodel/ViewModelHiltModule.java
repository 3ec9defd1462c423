/*
 * Registers SplashScreenViewModel with Hilt under one class key in two maps. BindsModule, in the
 * view-model component, binds the view model directly into the plain view-model map, so no
 * assisted factory is used. SingletonViewModelKeyModule, in the activity-retained component, adds
 * the class to the key set, and LoaderKeySetProvider reads that entry.
 */
package com.brinotix.common.ui.viewmodel;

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

@OriginatingElement(
    topLevelClass = SplashScreenViewModel.class
)
public final class ViewModelHiltModule {
  private ViewModelHiltModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SplashScreenViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SplashScreenViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class SingletonViewModelKeyModule {
    private SingletonViewModelKeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SplashScreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      // Constant true; the class key of this entry is what puts SplashScreenViewModel in the key
      // set.
      return true;
    }
  }
}
