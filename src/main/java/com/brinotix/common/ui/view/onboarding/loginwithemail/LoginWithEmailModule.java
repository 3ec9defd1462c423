/*
 * Registers LoginWithEmailViewModel with Hilt as an assisted ViewModel. The ViewModel-component
 * module binds the assisted factory, not the ViewModel itself, into the assisted map, because the
 * ViewModel needs an OwnIdLoginViewModel supplied at creation time. The activity-retained module
 * adds the same lazy class key to the key set. Hilt checks that key set before it looks in either
 * map.
 */
package com.brinotix.common.ui.view.onboarding.loginwithemail;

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

/** Hilt modules for the {@link LoginWithEmailViewModel}. */
@OriginatingElement(topLevelClass = LoginWithEmailViewModel.class)
public final class LoginWithEmailModule {
  /**
   * A private constructor keeps this grouping class from being instantiated.
   */
  private LoginWithEmailModule() {
  }

  /** Binds the assisted factory of the {@link LoginWithEmailViewModel}. */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class LoginWithEmailViewModelModule {
    private LoginWithEmailViewModelModule() {
    }

    /**
     * Bound as Object because the assisted map holds factories of different interface types. The
     * caller casts the value back to LoginWithEmailViewModel.LoginWithEmailViewModelFactory and
     * then passes the runtime argument.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LoginWithEmailViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bindAssistedFactory(
        LoginWithEmailViewModel.LoginWithEmailViewModelFactory factory);
  }

  /** Adds the ViewModel's key to Hilt's ViewModel key set. */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class LoginWithEmailFlagModule {
    private LoginWithEmailFlagModule() {
    }

    /**
     * Without this key entry, the assisted binding would not be used, even though the factory is
     * bound.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LoginWithEmailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
