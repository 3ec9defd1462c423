package com.android.app.injection;

import dagger.android.b_2;

/**
 * Module for adding container fragment.
 */
public abstract class FragmentBindingModule_ContainerFragment {
  /**
   * The private constructor keeps this binding holder from being instantiated.
   */
  private FragmentBindingModule_ContainerFragment() {}

  /**
   * Binds the subcomponent factory so the container fragment can be injected through b_2.
   */
  abstract b_2.a_2<?> bindAndroidInjectorFactory(
      ContainerFragmentSubcomponent.Factory builder);

  public interface ContainerFragmentSubcomponent
      extends b_2 {
    @Override
    void inject(Object instance);

    interface Factory extends b_2.a_2 {
      @Override
      b_2 create(Object instance);
    }
  }
}
