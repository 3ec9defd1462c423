package com.android.app.injection;

import dagger.android.AndroidInjector;

/**
 * A Dagger module used for binding Dagger's Android support library injection module for the
 * pager fragment.
 */
public abstract class FragmentBindingModule_PagerFragment {

    /**
     * The private constructor means this module is never instantiated and acts only as a holder
     * for the abstract binding declared below.
     */
    private FragmentBindingModule_PagerFragment() {}

    /** Binds the factory used to create this pager fragment subcomponent. */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PagerFragmentSubcomponent.Factory factory);

    /**
     * Subcomponent for the pager fragment that performs its injection.
     */
    public interface PagerFragmentSubcomponent extends AndroidInjector<Object> {

        /**
         * Factory that builds a pager subcomponent for one given instance, which then injects it.
         */
    interface Factory extends AndroidInjector.Factory<Object> {}
    }
}
