/*
 * Registers ResendPasswordConfirmationViewModel with Hilt, beside the ForgetPasswordViewModel
 * module in the same package. The binds module maps the view model's class key to the injected
 * instance in the view model component. The key module puts the same class key, flagged true, in
 * the key set of the activity-retained component. Together they let Hilt's view model lookup find
 * and build this view model.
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
    topLevelClass = ResendPasswordConfirmationViewModel.class
)
public final class ResetPasswordScreenModule {
  /**
   * The private constructor leaves this class as a plain container for the nested modules.
   */
  private ResetPasswordScreenModule() {
  }

  // Binds the view model into the Hilt view model map.
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ResetPasswordScreenBindsModule {
    private ResetPasswordScreenBindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ResendPasswordConfirmationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ResendPasswordConfirmationViewModel vm);
  }

  // Registers the view model's key in the Hilt view model key set.
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ResetPasswordScreenKeyModule {
    private ResetPasswordScreenKeyModule() {
    }

    /**
     * The flag value is constant; what registers the view model is the entry's presence under this
     * class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ResendPasswordConfirmationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
