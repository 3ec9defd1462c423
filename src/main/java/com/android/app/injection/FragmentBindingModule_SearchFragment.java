package com.android.app.injection;

import dagger.android.AndroidInjector;

/**
 * A Dagger module used for binding Dagger's Android support library injection module for the
 * search fragment.
 */
public abstract class FragmentBindingModule_SearchFragment {

    /**
     * The private constructor means this module is never instantiated and acts only as a holder
     * for the abstract binding declared below.
     */
    private FragmentBindingModule_SearchFragment() {}

    /** Binds the factory used to create this search fragment subcomponent. */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SearchFragmentSubcomponent.Factory factory);

    /**
     * Subcomponent for the search fragment that performs its injection.
     */
    public interface SearchFragmentSubcomponent extends AndroidInjector<Object> {

        /**
         * Factory that builds a search subcomponent for one given instance, which then injects it.
         */
    interface Factory extends AndroidInjector.Factory<Object> {}
    }
}
