/*
 * Registers FavouritesDetailsViewModel with Hilt as an assisted ViewModel. The ViewModelComponent
 * module binds its nested Factory into the assisted map. The ActivityRetainedComponent module adds
 * the same class key to the Hilt key set.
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

@OriginatingElement(
    topLevelClass = FavouritesDetailsViewModel.class
)
public final class FavouritesDetailsHiltModule {
  private FavouritesDetailsHiltModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class FavouritesViewModelModule {
    private FavouritesViewModelModule() {
    }

    /**
     * Binds the Factory type rather than the ViewModel, keyed by the ViewModel class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FavouritesDetailsViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bindViewModel(FavouritesDetailsViewModel.Factory arg0);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class FavouritesSingletonModule {
    private FavouritesSingletonModule() {
    }

    /**
     * FavouritesKeySetProvider.isEnabled calls this method, so this method backs that provider's
     * value as well as this module's own entry.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FavouritesDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean enabled() { return true; }
  }
}
