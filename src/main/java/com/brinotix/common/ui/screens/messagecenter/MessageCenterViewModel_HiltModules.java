/*
 * Registers MessageCenterViewModel with Hilt through two modules keyed by its class. KeyModule
 * binds the assisted MessageCenterViewModel.Factory into the assisted view-model map of the
 * ViewModelComponent, and KeySetModule contributes true into the KeySet map of the
 * ActivityRetainedComponent; both use LazyClassKey, so the key refers to the class by name instead
 * of loading it.
 */
package com.brinotix.common.ui.screens.messagecenter;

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

@OriginatingElement(topLevelClass = MessageCenterViewModel.class)
public final class MessageCenterViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the nested modules.
   */
  private MessageCenterViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class KeyModule {
    private KeyModule() {
    }

    @Binds
    @IntoMap
    @dagger.multibindings.LazyClassKey(MessageCenterViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(MessageCenterViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeySetModule {
    private KeySetModule() {
    }

    @Provides
    @IntoMap
    @dagger.multibindings.LazyClassKey(MessageCenterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
