/*
 * Registers RemoteIconFromConfigViewModel with Hilt through two modules keyed by the same class.
 * The first binds the view model's assisted factory into the assisted map, because each instance
 * needs a resource key supplied at runtime. The second adds the class to the key set in
 * ActivityRetainedComponent.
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

@OriginatingElement(topLevelClass = RemoteIconFromConfigViewModel.class)
public final class RemoteIconFromConfigViewModelHiltModule {
  /**
   * The outer class only groups the nested modules, and its private constructor prevents
   * instances.
   */
  private RemoteIconFromConfigViewModelHiltModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class RemoteIconAssistedBindingModule {
    private RemoteIconAssistedBindingModule() {
    }

    /**
     * The binding is typed as Object because the assisted map stores factories of different
     * interfaces. A consumer has to cast the value back to
     * RemoteIconFromConfigViewModel.AssistedFactory.
     */
    @Binds
    @IntoMap
    @HiltViewModelAssistedMap
    @LazyClassKey(RemoteIconFromConfigViewModel.class)
    public abstract Object bind(RemoteIconFromConfigViewModel.AssistedFactory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class RemoteIconComponentModule {
    private RemoteIconComponentModule() {
    }

    /**
     * RemoteIconKeySetBooleanFactory.keySet calls this static provider directly. It always returns
     * true, so only the class key's presence carries information.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(RemoteIconFromConfigViewModel.class)
    public static boolean isEnabled() {
      return true;
    }
  }
}
