package com.android.app.injection;

import dagger.android.AndroidInjector;

/**
 * A Dagger module used to bind Dagger's Android support library injection module for the
 * disabled feature fragment.
 */
public abstract class FragmentBindingModule_DisabledFeatureFragment {

    /**
     * The private constructor means this module is never instantiated and acts only as a holder
     * for the abstract binding declared below.
     */
    private FragmentBindingModule_DisabledFeatureFragment() {}

    /** Binds the factory used to create the disabled feature fragment subcomponent. */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DisabledFeatureFragmentSubcomponent.Factory factory);

    /**
     * Subcomponent for the disabled feature fragment that performs its injection.
     */
    public interface DisabledFeatureFragmentSubcomponent extends AndroidInjector<Object> {

        /**
         * Factory that builds a disabled feature subcomponent for one given instance, which then
         * injects that same object.
         */
    interface Factory extends AndroidInjector.Factory<Object> {}
    }
}
