/*
 * Nests NotificationMedalsActivitySubcomponent, an Object-typed injector, alongside an abstract
 * method that takes its Factory and returns a wildcard AndroidInjector.Factory; the private
 * constructor keeps this class from being instantiated at all.
 */
package com.android.app.injection;

import dagger.android.AndroidInjector;

public abstract class ActivityBindingModule_NotificationsMedalsActivity {
  private ActivityBindingModule_NotificationsMedalsActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityBindingModule_NotificationsMedalsActivity.NotificationMedalsActivitySubcomponent.Factory builder);

  public interface NotificationMedalsActivitySubcomponent extends AndroidInjector<Object> {
    interface Factory extends AndroidInjector.Factory<Object> {}
  }
}
