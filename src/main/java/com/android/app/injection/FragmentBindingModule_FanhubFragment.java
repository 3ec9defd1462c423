package com.android.app.injection;

import dagger.android.AndroidInjector;

/**
 * A Dagger module used for binding Dagger's Android support library injection module for the
 * fanhub screen fragment.
 */
public abstract class FragmentBindingModule_FanhubFragment {

    /**
     * The private constructor means this module is never instantiated and acts only as a holder
     * for the abstract binding declared below.
     */
    private FragmentBindingModule_FanhubFragment() {}

    /** Binds the factory used to create this Fanhub full screen fragment subcomponent. */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            FanhubFullScreenFragmentSubcomponent.Factory factory);

    /**
     * Subcomponent for the fanhub screen fragment that performs its injection.
     */
    public interface FanhubFullScreenFragmentSubcomponent extends AndroidInjector<Object> {

        /**
         * Factory that builds a fanhub subcomponent for one given instance, which then injects
         * that same object.
         */
    interface Factory extends AndroidInjector.Factory<Object> {}
    }
}
