/*
 * Nests FavoriteDisciplinesActivitySubcomponent, an injector typed on Object, plus an abstract
 * method that accepts its Factory and returns a wildcard AndroidInjector.Factory; the private
 * constructor keeps the enclosing class from ever being instantiated.
 */
package com.android.app.injection;

import dagger.android.AndroidInjector;

public abstract class ActivityBindingModule_OnboardingStep4Activity {
  private ActivityBindingModule_OnboardingStep4Activity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityBindingModule_OnboardingStep4Activity.FavoriteDisciplinesActivitySubcomponent.Factory builder);

  public interface FavoriteDisciplinesActivitySubcomponent extends AndroidInjector<Object> {
    interface Factory extends AndroidInjector.Factory<Object> {}
  }
}
