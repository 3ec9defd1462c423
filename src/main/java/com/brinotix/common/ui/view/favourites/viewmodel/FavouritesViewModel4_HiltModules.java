/*
 * Makes FavouritesViewModel4 available to Hilt's view-model factory through two map entries that
 * share one lazy class key. BindsModule supplies the assisted factory, and KeyModule lists the
 * class among Hilt view models.
 */
package com.brinotix.common.ui.view.favourites.viewmodel;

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

/**
 * The Hilt modules of the @HiltViewModel FavouritesViewModel4: its assisted factory in the map that the view-model
 * factory builds from, and its key in the key set.
 */
@OriginatingElement(topLevelClass = FavouritesViewModel4.class)
public final class FavouritesViewModel4_HiltModules {
  private FavouritesViewModel4_HiltModules() {
  }

  /**
   * Installed in ViewModelComponent, so the factory binding is resolved inside the component that
   * belongs to each view model.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FavouritesViewModel4.class)
    @HiltViewModelAssistedMap
    public abstract Object binds(FavouritesViewModel4.Factory factory);
  }

  /**
   * Unlike BindsModule, this module is installed in ActivityRetainedComponent, so the key set
   * lives in the longer-lived component.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FavouritesViewModel4.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key is read; the true value is a marker and carries no setting.
      return true;
    }
  }
}
