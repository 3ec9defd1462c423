/*
 * Nests OnboardingSuggestedNationActivitySubcomponent, an Object-typed injector, and an abstract
 * method that takes its Factory and returns a wildcard AndroidInjector.Factory; because the
 * constructor is private, no instance of this class can be created.
 */
package com.android.app.injection;

import dagger.android.AndroidInjector;

public abstract class ActivityBindingModule_OnboardingStep2Activity {
  private ActivityBindingModule_OnboardingStep2Activity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityBindingModule_OnboardingStep2Activity.OnboardingSuggestedNationActivitySubcomponent.Factory builder);

  public interface OnboardingSuggestedNationActivitySubcomponent extends AndroidInjector<Object> {
    interface Factory extends AndroidInjector.Factory<Object> {}
  }
}
