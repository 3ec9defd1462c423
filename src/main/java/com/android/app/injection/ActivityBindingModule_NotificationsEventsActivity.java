/*
 * Nests NotificationEventsActivitySubcomponent, an injector typed on Object, with an abstract
 * method that takes its Factory and returns a wildcard AndroidInjector.Factory; the private
 * constructor keeps this class from being instantiated.
 */
package com.android.app.injection;

import dagger.android.AndroidInjector;

public abstract class ActivityBindingModule_NotificationsEventsActivity {
  private ActivityBindingModule_NotificationsEventsActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityBindingModule_NotificationsEventsActivity.NotificationEventsActivitySubcomponent.Factory builder);

  public interface NotificationEventsActivitySubcomponent extends AndroidInjector<Object> {
    interface Factory extends AndroidInjector.Factory<Object> {}
  }
}
