/*
 * Pairs an Object-typed injector subcomponent for FavoritesActivity with an abstract method taking
 * its Factory and returning a wildcard AndroidInjector.Factory; the private constructor stops
 * anyone creating instances.
 */
package com.android.app.injection;

import dagger.android.AndroidInjector;

public abstract class ActivityBindingModule_FavoritesActivity {
  private ActivityBindingModule_FavoritesActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityBindingModule_FavoritesActivity.FavoritesActivitySubcomponent.Factory builder);

  public interface FavoritesActivitySubcomponent extends AndroidInjector<Object> {
    interface Factory extends AndroidInjector.Factory<Object> {}
  }
}
