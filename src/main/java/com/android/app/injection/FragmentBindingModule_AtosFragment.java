package com.android.app.injection;

import dagger.android.AndroidInjector;

/**
 * Module for adding Atos fragment.
 */
public abstract class FragmentBindingModule_AtosFragment {
  /**
   * The private constructor keeps this holder from being instantiated; it only declares the
   * binding.
   */
  private FragmentBindingModule_AtosFragment() {}

  /**
   * Binds the subcomponent factory so instances can be injected through AndroidInjector.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AtosFragmentSubcomponent.Factory builder);

  public interface AtosFragmentSubcomponent extends AndroidInjector<Object> {
    interface Factory extends AndroidInjector.Factory<Object> {}
  }
}
