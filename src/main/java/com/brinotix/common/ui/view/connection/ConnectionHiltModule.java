/*
 * Registers NoNetworkViewModel with Hilt in two parts that share one class key. A
 * ViewModelComponent module binds the injected instance into the Hilt ViewModel map. An
 * ActivityRetainedComponent module adds the class to the Hilt key set, which marks it as a
 * Hilt-managed ViewModel. Both entries must name the same class, or the map and the key set fall
 * out of step.
 */
package com.brinotix.common.ui.view.connection;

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
    topLevelClass = NoNetworkViewModel.class
)
public final class ConnectionHiltModule {
  private ConnectionHiltModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ConnectionViewModelModule {
    private ConnectionViewModelModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NoNetworkViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(NoNetworkViewModel arg0);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ConnectionSingletonModule {
    private ConnectionSingletonModule() {
    }

    /**
     * The value is always true; what the key set records is the presence of the NoNetworkViewModel
     * key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NoNetworkViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean enabled() { return true; }
  }
}
