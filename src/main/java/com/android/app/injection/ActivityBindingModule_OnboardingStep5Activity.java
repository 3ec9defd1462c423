/*
 * Pairs OnboardingNotificationsActivitySubcomponent, an Object-typed injector, with an abstract
 * method that takes its Factory and returns a wildcard AndroidInjector.Factory; the private
 * constructor keeps the enclosing class from ever being instantiated.
 */
package com.android.app.injection;

import dagger.android.AndroidInjector;

public abstract class ActivityBindingModule_OnboardingStep5Activity {
  private ActivityBindingModule_OnboardingStep5Activity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityBindingModule_OnboardingStep5Activity.OnboardingNotificationsActivitySubcomponent.Factory builder);

  public interface OnboardingNotificationsActivitySubcomponent extends AndroidInjector<Object> {
    interface Factory extends AndroidInjector.Factory<Object> {}
  }
}
