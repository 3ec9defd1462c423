/*
 * Makes FavouritesViewModel2 known to Hilt through two bindings that share one class key. The
 * ViewModelComponent module puts the FavouritesViewModelFactory into the assisted map, so the
 * favorite flag can be given at creation. The ActivityRetainedComponent module adds the key to the
 * key set. FavouritesFactoryImpl implements the factory type bound here, and
 * FavouritesListKeySetProvider reads the enabled method.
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
 * Registers FavouritesViewModel2 with Hilt through its assisted Factory.
 */
@OriginatingElement(
    topLevelClass = FavouritesViewModel2.class
)
public final class FavouritesListHiltModule {
  private FavouritesListHiltModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class FavouritesListViewModelModule {
    private FavouritesListViewModelModule() {
    }

    /**
     * Typed Object because the assisted map holds factories, not ViewModel instances.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FavouritesViewModel2.class)
    @HiltViewModelAssistedMap
    public abstract Object bindFactory(FavouritesViewModel2.FavouritesViewModelFactory arg0);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class FavouritesListSingletonModule {
    private FavouritesListSingletonModule() {
    }

    /**
     * Always-true key set entry for FavouritesViewModel2.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FavouritesViewModel2.class)
    @HiltViewModelMap.KeySet
    public static boolean enabled() { return true; }
  }
}
