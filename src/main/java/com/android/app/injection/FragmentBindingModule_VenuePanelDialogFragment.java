package com.android.app.injection;

import dagger.android.AndroidInjector;

/**
 * A Dagger module used for binding Dagger's Android support library injection module for the
 * venue panel fragment.
 */
public abstract class FragmentBindingModule_VenuePanelDialogFragment {

    /**
     * The private constructor means this module is never instantiated and acts only as a holder
     * for the abstract binding declared below.
     */
    private FragmentBindingModule_VenuePanelDialogFragment() {}

    /** Binds the factory used to create this venue panel fragment subcomponent. */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            VenuePanelFragmentSubcomponent.Factory factory);

    /**
     * Subcomponent for the venue panel fragment that performs its injection.
     */
    public interface VenuePanelFragmentSubcomponent extends AndroidInjector<Object> {

        /**
         * Factory that builds a venue panel subcomponent for one given instance, which then
         * injects it.
         */
    interface Factory extends AndroidInjector.Factory<Object> {}
    }
}
