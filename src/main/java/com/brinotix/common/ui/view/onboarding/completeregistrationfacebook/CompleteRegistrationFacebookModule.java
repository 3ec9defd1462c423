/*
 * Registers CompleteRegistrationWithEmailViewModel with Hilt in two matching parts that must both
 * exist. An inner module installed in the ViewModel component puts the ViewModel into Hilt's
 * ViewModel map. A second inner module, installed in the activity-retained component, adds the
 * same class key to the key set that Hilt checks before it looks in that map. Both parts use a
 * lazy class key, so the ViewModel class is named without being loaded eagerly.
 */
package com.brinotix.common.ui.view.onboarding.completeregistrationfacebook;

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

/** Hilt modules for the {@link CompleteRegistrationWithEmailViewModel}. */
@OriginatingElement(topLevelClass = CompleteRegistrationWithEmailViewModel.class)
public final class CompleteRegistrationFacebookModule {

  /**
   * The private constructor stops instantiation; the class only groups the two nested modules.
   */
  private CompleteRegistrationFacebookModule() {}

  /** Binds the {@link CompleteRegistrationWithEmailViewModel}. */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class CompleteRegistrationFacebookViewModelModule {

    private CompleteRegistrationFacebookViewModelModule() {}

    /**
     * The parameter type must be constructor-injectable. The binding only upcasts it to ViewModel
     * under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CompleteRegistrationWithEmailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CompleteRegistrationWithEmailViewModel vm);
  }

  /** Adds the ViewModel's key to Hilt's ViewModel key set. */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class CompleteRegistrationFacebookFlagModule {

    private CompleteRegistrationFacebookFlagModule() {}

    /**
     * Hilt only uses which keys are present in this map; the value is a constant true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CompleteRegistrationWithEmailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
