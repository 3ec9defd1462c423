/*
 * Registers RegistrationEmailViewModel with Hilt as a view model that needs a runtime argument.
 * ViewModelBindsModule is installed in ViewModelComponent and places
 * RegistrationEmailViewModel.Factory into the HiltViewModelAssistedMap under the view model's
 * class key, because construction needs an OwnIdLoginViewModel. ViewModelEnabledModule is
 * installed in ActivityRetainedComponent and adds true under the same key to the KeySet map that
 * RegistrationEmailKeySetProvider reads.
 */
package com.brinotix.common.ui.view.onboarding.registrationemail;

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
    topLevelClass = RegistrationEmailViewModel.class
)
public final class RegistrationEmailModule {
  private RegistrationEmailModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindsModule {
    private ViewModelBindsModule() {
    }

    /**
     * The bound factory is RegistrationEmailFactory_Impl; the Object return type lets it share the
     * assisted map with factories of other interface types.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RegistrationEmailViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bindViewModel(RegistrationEmailViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelEnabledModule {
    private ViewModelEnabledModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RegistrationEmailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      // The value is a constant; the entry's presence under this class key is what enables the
      // view model.
      return true;
    }
  }
}
