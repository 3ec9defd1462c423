/*
 * Registers FavouritesViewModel with Hilt in the non-assisted form. The ViewModelComponent module
 * binds the injected instance straight into the Hilt ViewModel map, keyed by its class. The
 * ActivityRetainedComponent module puts the same class key into the key set.
 * FavouritesSearchKeySetProvider reads this module's enabled method.
 */
package com.brinotix.common.ui.view.favourites.viewmodel;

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
    topLevelClass = FavouritesViewModel.class
)
public final class FavouritesHiltModule {
  private FavouritesHiltModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class FavouritesSearchViewModelModule {
    private FavouritesSearchViewModelModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FavouritesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(FavouritesViewModel arg0);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class FavouritesSearchSingletonModule {
    private FavouritesSearchSingletonModule() {
    }

    /**
     * Static, so the module class, whose constructor is private, never needs an instance for this
     * value to be provided.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FavouritesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean enabled() { return true; }
  }
}
