package com.android.app.injection;

import dagger.android.AndroidInjector;

/**
 * Module for adding complete onboarding dialog fragment.
 */
public abstract class FragmentBindingModule_CompleteOnboardingDialogFragment {
  /**
   * The private constructor stops instances; this class exists only to declare the binding.
   */
  private FragmentBindingModule_CompleteOnboardingDialogFragment() {}

  /**
   * Binds the dialog subcomponent factory so dialog instances can be injected through AndroidInjector.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CompleteOnboardingDialogFragmentSubcomponent.Factory builder);

  public interface CompleteOnboardingDialogFragmentSubcomponent
      extends AndroidInjector<Object> {
    interface Factory extends AndroidInjector.Factory<Object> {}
  }
}
