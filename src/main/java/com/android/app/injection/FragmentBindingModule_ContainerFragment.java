package com.android.app.injection;

import dagger.android.AndroidInjector;

/**
 * Module for adding container fragment.
 */
public abstract class FragmentBindingModule_ContainerFragment {
  /**
   * The private constructor keeps this binding holder from being instantiated.
   */
  private FragmentBindingModule_ContainerFragment() {}

  /**
   * Binds the subcomponent factory so the container fragment can be injected through AndroidInjector.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContainerFragmentSubcomponent.Factory builder);

  public interface ContainerFragmentSubcomponent
      extends AndroidInjector<Object> {
    interface Factory extends AndroidInjector.Factory<Object> {}
  }
}
