package com.android.app.injection;

import dagger.android.AndroidInjector;

/**
 * Module for adding coming soon fragment.
 */
public abstract class FragmentBindingModule_ComingSoonFragment {
  /**
   * The private constructor keeps this binding holder from being instantiated.
   */
  private FragmentBindingModule_ComingSoonFragment() {}

  /**
   * Binds the subcomponent factory so the fragment can be injected through AndroidInjector.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ComingSoonFragmentSubcomponent.Factory builder);

  public interface ComingSoonFragmentSubcomponent
      extends AndroidInjector<Object> {
    interface Factory extends AndroidInjector.Factory<Object> {}
  }
}
