/*
 * Registers ForgetPasswordViewModel with Hilt, even though the package and module are named for
 * password reset. The binds module puts the injected view model into the view model map in the
 * view model component. The key module adds the same class key with a true flag to the key set in
 * the activity-retained component. Hilt only creates view models whose key appears in that set.
 */
package com.brinotix.common.ui.view.onboarding.resetpassword;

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
    topLevelClass = ForgetPasswordViewModel.class
)
public final class ResetPasswordModule {
  /**
   * The private constructor keeps this grouping class from being instantiated.
   */
  private ResetPasswordModule() {
  }

  // Binds the view model into the Hilt view model map.
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ResetPasswordBindsModule {
    private ResetPasswordBindsModule() {
    }

    /**
     * The LazyClassKey here and in the key module must name the same class, or the set and the map
     * would not line up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ForgetPasswordViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ForgetPasswordViewModel vm);
  }

  // Registers the view model's key in the Hilt view model key set.
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ResetPasswordKeyModule {
    private ResetPasswordKeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ForgetPasswordViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
