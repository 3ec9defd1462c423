/*
 * Registers RegisterWithPasswordViewModel with Hilt as a view model that needs a runtime argument.
 * ViewModelBindsModule is installed in ViewModelComponent and puts
 * RegisterWithPasswordViewModelFactory, not the view model itself, into the
 * HiltViewModelAssistedMap under the view model's class key, because construction needs an
 * OwnIdRegisterViewModel. ViewModelEnabledModule is installed in ActivityRetainedComponent and
 * adds true under the same key to the KeySet map read by RegisterWithPasswordKeySetProvider.
 */
package com.brinotix.common.ui.view.onboarding.registerwithpassword;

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
    topLevelClass = RegisterWithPasswordViewModel.class
)
public final class RegisterWithPasswordModule {
  private RegisterWithPasswordModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindsModule {
    private ViewModelBindsModule() {
    }

    /**
     * Declaring the return type as Object lets this factory share one map with factories of
     * unrelated interface types; the bound instance comes from RegisterWithPasswordFactory_Impl.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RegisterWithPasswordViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bindViewModel(RegisterWithPasswordViewModel.RegisterWithPasswordViewModelFactory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelEnabledModule {
    private ViewModelEnabledModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RegisterWithPasswordViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      // The value is a constant; the entry under the class key is what marks this view model as
      // enabled.
      return true;
    }
  }
}
