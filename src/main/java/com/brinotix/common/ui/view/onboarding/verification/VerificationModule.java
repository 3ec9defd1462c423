/*
 * Registers EmailVerificationCodeViewModel with Hilt through two nested modules. The binds module
 * maps its class key to the injected view model inside the view model component. The key module
 * adds the same key with a true flag to the key set of the activity-retained component, which Hilt
 * checks before it builds a view model.
 */
package com.brinotix.common.ui.view.onboarding.verification;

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
    topLevelClass = EmailVerificationCodeViewModel.class
)
public final class VerificationModule {
  /**
   * The private constructor keeps the outer class from being instantiated.
   */
  private VerificationModule() {
  }

  // Binds the view model into the Hilt view model map.
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class VerificationBindsModule {
    private VerificationBindsModule() {
    }

    /**
     * Binds exposes the constructor-injected view model as a plain ViewModel map value, so Dagger
     * needs no extra provider method.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EmailVerificationCodeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(EmailVerificationCodeViewModel vm);
  }

  // Registers the view model's key in the Hilt view model key set.
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class VerificationKeyModule {
    private VerificationKeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EmailVerificationCodeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
