/*
 * Registers AppModeViewModel with Hilt through two nested modules keyed by the same class. One
 * puts the view model into the ViewModelComponent view model map. The other adds that class to the
 * key set in ActivityRetainedComponent.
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

@OriginatingElement(topLevelClass = AppModeViewModel.class)
public final class AppModeViewModelHiltModule {
  /**
   * The outer class only groups the two modules, and its private constructor prevents instances.
   */
  private AppModeViewModelHiltModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class AppModeBindingModule {
    private AppModeBindingModule() {
    }

    /**
     * Dagger implements this binding, so the AppModeViewModel built in ViewModelComponent becomes
     * the map value under its class key, typed as ViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AppModeViewModel.class)
    public abstract ViewModel bind(AppModeViewModel viewmodel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class AppModeComponentModule {
    private AppModeComponentModule() {
    }

    /**
     * AppModeKeySetBooleanFactory.keySet calls this static provider directly. It always returns
     * true, so only the presence of the class key carries meaning.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AppModeViewModel.class)
    public static boolean isEnabled() {
      return true;
    }
  }
}
