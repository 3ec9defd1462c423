package com.android.app.injection;

import dagger.android.b_2;

/**
 * Module for adding developer mode dialog fragment.
 */
public abstract class FragmentBindingModule_DeveloperModeDialogFragment {
  /**
   * The private constructor stops instances; this class only declares the binding.
   */
  private FragmentBindingModule_DeveloperModeDialogFragment() {}

  /**
   * Binds the subcomponent factory so the developer mode dialog can be injected through b_2.
   */
  abstract b_2.a_2<?> bindAndroidInjectorFactory(
      DeveloperModeDialogFragmentSubcomponent.Factory builder);

  public interface DeveloperModeDialogFragmentSubcomponent
      extends b_2 {
    @Override
    void inject(Object instance);

    interface Factory extends b_2.a_2 {
      @Override
      b_2 create(Object instance);
    }
  }
}
