/*
 * Holds an Object-typed injector subcomponent for DeeplinkActivity and an abstract method taking
 * that subcomponent's Factory and returning a wildcard AndroidInjector.Factory; the private
 * constructor blocks instantiation.
 */
package com.android.app.injection;

import dagger.android.AndroidInjector;

public abstract class ActivityBindingModule_DeeplinkActivity {
  private ActivityBindingModule_DeeplinkActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityBindingModule_DeeplinkActivity.DeeplinkActivitySubcomponent.Factory builder);

  public interface DeeplinkActivitySubcomponent extends AndroidInjector<Object> {
    interface Factory extends AndroidInjector.Factory<Object> {}
  }
}
