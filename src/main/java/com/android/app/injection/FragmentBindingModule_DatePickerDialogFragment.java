package com.android.app.injection;

import dagger.android.AndroidInjector;

/**
 * Module for adding date picker fragment.
 */
public abstract class FragmentBindingModule_DatePickerDialogFragment {
  /**
   * The private constructor keeps this class as a pure binding holder.
   */
  private FragmentBindingModule_DatePickerDialogFragment() {}

  /**
   * Binds the subcomponent factory so the date picker can be injected through AndroidInjector.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DatePickerFragmentSubcomponent.Factory builder);

  public interface DatePickerFragmentSubcomponent extends AndroidInjector<Object> {
    interface Factory extends AndroidInjector.Factory<Object> {}
  }
}
