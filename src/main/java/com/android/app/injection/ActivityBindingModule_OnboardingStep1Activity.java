/*
 * Pairs OnboardingPrivacyActivitySubcomponent, an injector typed on Object, with an abstract
 * method that accepts its Factory and returns a wildcard AndroidInjector.Factory; the private
 * constructor means this class itself can never be instantiated.
 */
package com.android.app.injection;

import dagger.android.AndroidInjector;

public abstract class ActivityBindingModule_OnboardingStep1Activity {
  private ActivityBindingModule_OnboardingStep1Activity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityBindingModule_OnboardingStep1Activity.OnboardingPrivacyActivitySubcomponent.Factory builder);

  public interface OnboardingPrivacyActivitySubcomponent extends AndroidInjector<Object> {
    interface Factory extends AndroidInjector.Factory<Object> {}
  }
}
