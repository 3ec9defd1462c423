package com.android.app.injection;

import dagger.android.AndroidInjector;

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
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            FilterPanelFragmentSubcomponent.Factory factory);

    /**
     * Subcomponent for the filter panel fragment that performs its injection.
     */
    public interface FilterPanelFragmentSubcomponent extends AndroidInjector<Object> {

        /**
         * Factory that builds a filter panel subcomponent for one given instance, which then
         * injects that same object.
         */
    interface Factory extends AndroidInjector.Factory<Object> {}
    }
}
