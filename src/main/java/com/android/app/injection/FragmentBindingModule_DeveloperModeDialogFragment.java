package com.android.app.injection;

import dagger.android.AndroidInjector;

/**
 * Module for adding developer mode dialog fragment.
 */
public abstract class FragmentBindingModule_DeveloperModeDialogFragment {
  /**
   * The private constructor stops instances; this class only declares the binding.
   */
  private FragmentBindingModule_DeveloperModeDialogFragment() {}

  /**
   * Binds the subcomponent factory so the developer mode dialog can be injected through AndroidInjector.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeveloperModeDialogFragmentSubcomponent.Factory builder);

  public interface DeveloperModeDialogFragmentSubcomponent
      extends AndroidInjector<Object> {
    interface Factory extends AndroidInjector.Factory<Object> {}
  }
}
