package com.android.app.injection;

import dagger.android.b_2;

/**
 * Module for adding date picker fragment.
 */
public abstract class FragmentBindingModule_DatePickerDialogFragment {
  /**
   * The private constructor keeps this class as a pure binding holder.
   */
  private FragmentBindingModule_DatePickerDialogFragment() {}

  /**
   * Binds the subcomponent factory so the date picker can be injected through b_2.
   */
  abstract b_2.a_2<?> bindAndroidInjectorFactory(
      DatePickerFragmentSubcomponent.Factory builder);

  public interface DatePickerFragmentSubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    interface Factory extends b_2.a_2 {
      @Override
      b_2 create(Object instance);
    }
  }
}
