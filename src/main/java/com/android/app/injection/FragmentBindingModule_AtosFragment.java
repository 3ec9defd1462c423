package com.android.app.injection;

import dagger.android.b_2;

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
   * Binds the subcomponent factory so instances can be injected through b_2.
   */
  abstract b_2.a_2<?> bindAndroidInjectorFactory(
      AtosFragmentSubcomponent.Factory builder);

  public interface AtosFragmentSubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    interface Factory extends b_2.a_2 {
      @Override
      b_2 create(Object instance);
    }
  }
}
