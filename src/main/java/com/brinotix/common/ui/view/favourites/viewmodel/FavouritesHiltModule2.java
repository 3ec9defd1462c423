/*
 * Registers FavouritesViewModel3 with Hilt's view model lookup through two nested modules that
 * must name the same class key. One module, in the activity-retained component, adds the class to
 * the key set. The other, in the view model component, maps that key to the class's assisted
 * Factory, so the caller supplies arguments at creation.
 */
package com.brinotix.common.ui.view.favourites.viewmodel;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = FavouritesViewModel3.class
)
public final class FavouritesHiltModule2 {
  private FavouritesHiltModule2() {}

  @dagger.Module
  @dagger.hilt.InstallIn(
      dagger.hilt.android.components.ActivityRetainedComponent.class
  )
  public static final class FavouritesViewModelKeyModule {
    private FavouritesViewModelKeyModule() {}

    /**
     * The value is a constant true; only the class key marks the entry.
     */
    @dagger.Provides
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(
        FavouritesViewModel3.class
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }

  @dagger.Module
  @dagger.hilt.InstallIn(
      dagger.hilt.android.components.ViewModelComponent.class
  )
  public abstract static class FavouritesViewModelBindingModule {
    private FavouritesViewModelBindingModule() {}

    /**
     * This method is abstract and has no body, so Dagger uses the Factory argument as the map
     * value. It is typed Object because the assisted map holds factories rather than view models.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(
        FavouritesViewModel3.class
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap
    public abstract Object bindViewModel(FavouritesViewModel3.Factory factory);
  }
}
