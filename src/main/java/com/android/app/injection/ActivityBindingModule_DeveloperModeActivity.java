/*
 * Nests an injector subcomponent typed on Object for DeveloperModeActivity, with an abstract
 * method that accepts its Factory and yields a wildcard AndroidInjector.Factory; instances are
 * prevented by the private constructor.
 */
package com.android.app.injection;

import dagger.android.AndroidInjector;

public abstract class ActivityBindingModule_DeveloperModeActivity {
  private ActivityBindingModule_DeveloperModeActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityBindingModule_DeveloperModeActivity.DeveloperModeActivitySubcomponent.Factory builder);

  public interface DeveloperModeActivitySubcomponent extends AndroidInjector<Object> {
    interface Factory extends AndroidInjector.Factory<Object> {}
  }
}
