package com.android.app.injection;

import dagger.android.AndroidInjector;

/**
 * A Dagger module used for binding Dagger's Android support library injection module for the
 * filter picker fragment.
 */
public abstract class FragmentBindingModule_FilterPickerDialogFragment {

    /**
     * The private constructor means this module is never instantiated and acts only as a holder
     * for the abstract binding declared below.
     */
    private FragmentBindingModule_FilterPickerDialogFragment() {}

    /** Binds the factory used to create this filter picker fragment subcomponent. */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            FilterPickerFragmentSubcomponent.Factory factory);

    /**
     * Subcomponent for the filter picker fragment that performs its injection.
     */
    public interface FilterPickerFragmentSubcomponent extends AndroidInjector<Object> {

        /**
         * Factory that builds a filter picker subcomponent for one given instance, which then
         * injects that same object.
         */
    interface Factory extends AndroidInjector.Factory<Object> {}
    }
}
