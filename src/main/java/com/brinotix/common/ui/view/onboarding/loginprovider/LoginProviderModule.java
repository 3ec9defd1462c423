/*
 * Registers LoginProviderViewModel with Hilt through two modules keyed by the same lazy class key.
 * One module, installed in the ViewModel component, binds the ViewModel into Hilt's ViewModel map.
 * The other, installed in the activity-retained component, adds the key to the key set that Hilt
 * checks before it uses that map. Both entries are needed for the ViewModel to be created through
 * Hilt.
 */
package com.brinotix.common.ui.view.onboarding.loginprovider;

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

/** Hilt modules for the {@link LoginProviderViewModel}. */
@OriginatingElement(topLevelClass = LoginProviderViewModel.class)
public final class LoginProviderModule {

  /**
   * A private constructor keeps the outer holder class from being instantiated.
   */
  private LoginProviderModule() {}

  /** Binds the {@link LoginProviderViewModel}. */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class LoginProviderViewModelModule {

    private LoginProviderViewModelModule() {}

    /**
     * Upcasts LoginProviderViewModel to ViewModel under its class key.
     * LoginProviderViewModelFactory supplies the concrete instance.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LoginProviderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(LoginProviderViewModel vm);
  }

  /** Adds the ViewModel's key to Hilt's ViewModel key set. */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class LoginProviderFlagModule {

    private LoginProviderFlagModule() {}

    /**
     * The key set uses only the key; the constant true carries no other meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LoginProviderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
