package com.android.app.injection;

import dagger.android.b_2;

/**
 * Module for adding complete onboarding dialog fragment.
 */
public abstract class FragmentBindingModule_CompleteOnboardingDialogFragment {
  /**
   * The private constructor stops instances; this class exists only to declare the binding.
   */
  private FragmentBindingModule_CompleteOnboardingDialogFragment() {}

  /**
   * Binds the dialog subcomponent factory so dialog instances can be injected through b_2.
   */
  abstract b_2.a_2<?> bindAndroidInjectorFactory(CompleteOnboardingDialogFragmentSubcomponent.Factory builder);

  public interface CompleteOnboardingDialogFragmentSubcomponent
      extends b_2 {
    @Override
    void inject(Object instance);

    interface Factory extends b_2.a_2 {
      @Override
      b_2 create(Object instance);
    }
  }
}
