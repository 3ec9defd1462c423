/*
 * Nests an Object-typed injector subcomponent for AdvTesterActivity, plus an abstract method that
 * takes its Factory and returns a wildcard AndroidInjector.Factory; the private constructor
 * prevents instances.
 */
package com.android.app.injection;

import dagger.android.AndroidInjector;

public abstract class ActivityBindingModule_AdvTesterActivity {
  private ActivityBindingModule_AdvTesterActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityBindingModule_AdvTesterActivity.AdvTesterActivitySubcomponent.Factory builder);

  public interface AdvTesterActivitySubcomponent extends AndroidInjector<Object> {
    interface Factory extends AndroidInjector.Factory<Object> {}
  }
}
