/*
 * Holds an injector subcomponent typed on Object for NotificationsActivity and an abstract method
 * accepting its Factory and returning a wildcard AndroidInjector.Factory; the private constructor
 * rules out instances of this class.
 */
package com.android.app.injection;

import dagger.android.AndroidInjector;

public abstract class ActivityBindingModule_NotificationsActivity {
  private ActivityBindingModule_NotificationsActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityBindingModule_NotificationsActivity.NotificationsActivitySubcomponent.Factory builder);

  public interface NotificationsActivitySubcomponent extends AndroidInjector<Object> {
    interface Factory extends AndroidInjector.Factory<Object> {}
  }
}
