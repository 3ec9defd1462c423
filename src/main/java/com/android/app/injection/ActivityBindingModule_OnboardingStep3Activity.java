/*
 * Holds FavoriteCountryActivitySubcomponent, an injector typed on Object, and an abstract method
 * taking its Factory and returning it as a wildcard AndroidInjector.Factory; the private
 * constructor prevents any instances of the class.
 */
package com.android.app.injection;

import dagger.android.AndroidInjector;

public abstract class ActivityBindingModule_OnboardingStep3Activity {
  private ActivityBindingModule_OnboardingStep3Activity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityBindingModule_OnboardingStep3Activity.FavoriteCountryActivitySubcomponent.Factory builder);

  public interface FavoriteCountryActivitySubcomponent extends AndroidInjector<Object> {
    interface Factory extends AndroidInjector.Factory<Object> {}
  }
}
