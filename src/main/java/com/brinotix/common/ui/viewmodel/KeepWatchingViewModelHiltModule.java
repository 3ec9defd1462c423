/*
 * Registers KeepWatchingViewModel with Hilt through two modules that share the same class key. The
 * first binds the view model's assisted factory, not the view model itself, into the assisted map,
 * because each instance needs a runtime section argument. The second contributes the class to the
 * key set in ActivityRetainedComponent.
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

@OriginatingElement(topLevelClass = KeepWatchingViewModel.class)
public final class KeepWatchingViewModelHiltModule {
  /**
   * The outer class only groups the two modules, and its private constructor prevents instances.
   */
  private KeepWatchingViewModelHiltModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class KeepWatchingAssistedBindingModule {
    private KeepWatchingAssistedBindingModule() {
    }

    /**
     * The binding is typed as Object because the assisted map holds factories of differing
     * interfaces. Callers must cast the value back to KeepWatchingViewModel.AssistedFactory.
     */
    @Binds
    @IntoMap
    @HiltViewModelAssistedMap
    @LazyClassKey(KeepWatchingViewModel.class)
    public abstract Object bind(KeepWatchingViewModel.AssistedFactory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeepWatchingComponentModule {
    private KeepWatchingComponentModule() {
    }

    /**
     * KeepWatchingKeySetBooleanFactory.keySet calls this static provider directly. It always
     * returns true, so only the class key's presence matters.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(KeepWatchingViewModel.class)
    public static boolean isEnabled() {
      return true;
    }
  }
}
