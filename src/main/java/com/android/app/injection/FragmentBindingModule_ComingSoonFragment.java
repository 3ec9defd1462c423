package com.android.app.injection;

import dagger.android.b_2;

/**
 * Module for adding coming soon fragment.
 */
public abstract class FragmentBindingModule_ComingSoonFragment {
  /**
   * The private constructor keeps this binding holder from being instantiated.
   */
  private FragmentBindingModule_ComingSoonFragment() {}

  /**
   * Binds the subcomponent factory so the fragment can be injected through b_2.
   */
  abstract b_2.a_2<?> bindAndroidInjectorFactory(
      ComingSoonFragmentSubcomponent.Factory builder);

  public interface ComingSoonFragmentSubcomponent
      extends b_2 {
    @Override
    void inject(Object instance);

    interface Factory extends b_2.a_2 {
      @Override
      b_2 create(Object instance);
    }
  }
}
