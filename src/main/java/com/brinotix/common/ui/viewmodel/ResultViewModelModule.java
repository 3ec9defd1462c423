/*
 * Registers CountdownViewModel with Hilt under one class key in two maps. BindsModule, in the
 * view-model component, binds the view model itself into the plain view-model map, with no
 * assisted factory, so the injector builds it from its own dependencies. ResultKeyModule, in the
 * activity-retained component, adds the class to the key set; ResultKeySetProvider reads that
 * entry.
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
    topLevelClass = CountdownViewModel.class
)
public final class ResultViewModelModule {
  private ResultViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CountdownViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CountdownViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ResultKeyModule {
    private ResultKeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CountdownViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      // Constant value for the key-set entry; the class key carries the meaning.
      return true;
    }
  }
}
