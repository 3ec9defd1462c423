/*
 * Registers CountryConsentsViewModel with Hilt through two modules that share one lazy class key.
 * The ViewModel-component module binds the ViewModel into Hilt's ViewModel map. The
 * activity-retained module marks that key in the key set, which Hilt consults to decide whether
 * the class is created from its map. If either part is removed, the two entries no longer match.
 */
package com.brinotix.common.ui.view.onboarding.consents;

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

/** Hilt modules for the {@link CountryConsentsViewModel}. */
@OriginatingElement(topLevelClass = CountryConsentsViewModel.class)
public final class ConsentsModule {

  /**
   * A private constructor keeps this holder class from being instantiated.
   */
  private ConsentsModule() {}

  /** Binds the {@link CountryConsentsViewModel}. */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ConsentsViewModelModule {

    private ConsentsViewModelModule() {}

    /**
     * Upcasts an injectable CountryConsentsViewModel to ViewModel under its class key.
     * ConsentsViewModelFactory is what actually builds the instance.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CountryConsentsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CountryConsentsViewModel vm);
  }

  /** Adds the ViewModel's key to Hilt's ViewModel key set. */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ConsentsFlagModule {

    private ConsentsFlagModule() {}

    /**
     * Only the presence of the key matters for the set; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CountryConsentsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
