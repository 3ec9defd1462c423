/*
 * Nests TokyoActivitySubcomponent, an Object-typed injector, with an abstract method taking its
 * Factory and returning a wildcard AndroidInjector.Factory; the private constructor prevents
 * instances.
 */
package com.android.app.injection;

import dagger.android.AndroidInjector;

public abstract class ActivityBindingModule_HomeActivity {
  private ActivityBindingModule_HomeActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityBindingModule_HomeActivity.TokyoActivitySubcomponent.Factory builder);

  public interface TokyoActivitySubcomponent extends AndroidInjector<Object> {
    interface Factory extends AndroidInjector.Factory<Object> {}
  }
}
