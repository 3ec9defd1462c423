/*
 * Nests an injector subcomponent typed on Object for FullScreenGalleryActivity and an abstract
 * method that takes the nested Factory and returns a wildcard AndroidInjector.Factory; the private
 * constructor prevents instances of this class.
 */
package com.android.app.injection;

import dagger.android.AndroidInjector;

public abstract class ActivityBindingModule_FullScreenGalleryActivity {
  private ActivityBindingModule_FullScreenGalleryActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityBindingModule_FullScreenGalleryActivity.FullScreenGalleryActivitySubcomponent.Factory builder);

  public interface FullScreenGalleryActivitySubcomponent extends AndroidInjector<Object> {
    interface Factory extends AndroidInjector.Factory<Object> {}
  }
}
