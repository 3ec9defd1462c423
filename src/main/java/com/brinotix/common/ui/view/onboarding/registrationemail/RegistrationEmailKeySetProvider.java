/*
 * Supplies the flag that Hilt's view-model key set holds for RegistrationEmailViewModel by reading
 * RegistrationEmailModule.ViewModelEnabledModule.isEnabled(), which returns true. create() returns
 * one shared instance, built lazily the first time the nested InstanceHolder class is initialized.
 */
package com.brinotix.common.ui.view.onboarding.registrationemail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RegistrationEmailKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return keySetEnabled();
  }

  public static RegistrationEmailKeySetProvider create() {
    return InstanceHolder.instance();
  }

  public static boolean keySetEnabled() {
    return RegistrationEmailModule.ViewModelEnabledModule.isEnabled();
  }

  private static final class InstanceHolder {
    private static final RegistrationEmailKeySetProvider INSTANCE = new RegistrationEmailKeySetProvider();

    static RegistrationEmailKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
