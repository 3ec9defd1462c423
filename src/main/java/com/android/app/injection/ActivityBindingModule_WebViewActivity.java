/*
 * Holds an injector subcomponent typed on Object for WebViewActivity and an abstract method that
 * takes its Factory and returns a wildcard AndroidInjector.Factory; the private constructor
 * prevents instances.
 */
package com.android.app.injection;

import dagger.android.AndroidInjector;

public abstract class ActivityBindingModule_WebViewActivity {
  private ActivityBindingModule_WebViewActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityBindingModule_WebViewActivity.WebViewActivitySubcomponent.Factory builder);

  public interface WebViewActivitySubcomponent extends AndroidInjector<Object> {
    interface Factory extends AndroidInjector.Factory<Object> {}
  }
}
