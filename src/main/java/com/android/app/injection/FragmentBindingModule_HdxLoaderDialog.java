package com.android.app.injection;

import dagger.android.AndroidInjector;

/**
 * A Dagger module used for binding Dagger's Android support library injection module for the
 * Hdx loader dialog.
 */
public abstract class FragmentBindingModule_HdxLoaderDialog {

    /**
     * The private constructor means this module is never instantiated and acts only as a holder
     * for the abstract binding declared below.
     */
    private FragmentBindingModule_HdxLoaderDialog() {}

    /** Binds the factory used to create this Hdx loader dialog subcomponent. */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            HdxLoaderDialogSubcomponent.Factory factory);

    /**
     * Subcomponent for the Hdx loader dialog that performs its injection.
     */
    public interface HdxLoaderDialogSubcomponent extends AndroidInjector<Object> {

        /**
         * Factory that builds an Hdx loader subcomponent for one given instance, which then
         * injects it.
         */
    interface Factory extends AndroidInjector.Factory<Object> {}
    }
}
