package com.android.app.injection;

import dagger.android.b_2;

/**
 * A Dagger module used for binding Dagger's Android support library injection module for the
 * filter panel fragment.
 */
public abstract class FragmentBindingModule_FilterFragment {

    /**
     * The private constructor means this module is never instantiated and acts only as a holder
     * for the abstract binding declared below.
     */
    private FragmentBindingModule_FilterFragment() {}

    /** Binds the factory used to create this filter panel fragment subcomponent. */
    abstract b_2.a_2<?> bindAndroidInjectorFactory(
            FilterPanelFragmentSubcomponent.Factory factory);

    /**
     * Subcomponent for the filter panel fragment that performs its injection.
     */
    public interface FilterPanelFragmentSubcomponent extends b_2 {
        @Override
        void inject(Object instance);

        /**
         * Factory that builds a filter panel subcomponent for one given instance, which then
         * injects that same object.
         */
        interface Factory extends b_2.a_2 {
            @Override
            b_2 create(Object instance);
        }
    }
}
