package com.android.app.injection;

import dagger.android.AndroidInjector;

/**
 * A Dagger module used for binding Dagger's Android support library injection module for the
 * search result fragment.
 */
public abstract class FragmentBindingModule_SearchResultFragment {

    /**
     * The private constructor means this module is never instantiated and acts only as a holder
     * for the abstract binding declared below.
     */
    private FragmentBindingModule_SearchResultFragment() {}

    /** Binds the factory used to create this search result fragment subcomponent. */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SearchResultFragmentSubcomponent.Factory factory);

    /**
     * Subcomponent for the search result fragment that performs its injection.
     */
    public interface SearchResultFragmentSubcomponent extends AndroidInjector<Object> {

        /**
         * Factory that builds a search result subcomponent for one given instance, which then
         * injects it.
         */
    interface Factory extends AndroidInjector.Factory<Object> {}
    }
}
