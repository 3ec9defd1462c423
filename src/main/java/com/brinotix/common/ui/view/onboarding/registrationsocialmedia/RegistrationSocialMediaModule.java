/*
 * Registers RegistrationSocialMediaViewModel with Hilt through two nested modules. One binds the
 * injected view model into the view model map of the view model component. The other adds the view
 * model's class key, flagged true, to the key set of the activity-retained component. Hilt checks
 * the key set to decide which view models it may build, then takes the instance from the map. Both
 * entries carry the same LazyClassKey, so the two must change together.
 */
package com.brinotix.common.ui.view.onboarding.registrationsocialmedia;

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
    topLevelClass = RegistrationSocialMediaViewModel.class
)
public final class RegistrationSocialMediaModule {
  /**
   * The private constructor keeps the outer class from being instantiated; it only groups the
   * nested modules.
   */
  private RegistrationSocialMediaModule() {
  }

  // Binds the view model into the Hilt view model map.
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class RegistrationSocialMediaBindsModule {
    private RegistrationSocialMediaBindsModule() {
    }

    /**
     * Binds hands over the injected view model itself as the map value, with no wrapping provider
     * method, under a class key that does not load the class eagerly.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RegistrationSocialMediaViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(RegistrationSocialMediaViewModel vm);
  }

  // Registers the view model's key in the Hilt view model key set.
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class RegistrationSocialMediaKeyModule {
    private RegistrationSocialMediaKeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RegistrationSocialMediaViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
