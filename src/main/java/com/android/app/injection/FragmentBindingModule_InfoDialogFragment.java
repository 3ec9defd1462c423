package com.android.app.injection;

import dagger.android.AndroidInjector;

/**
 * A Dagger module used for binding Dagger's Android support library injection module for the
 * info panel fragment.
 */
public abstract class FragmentBindingModule_InfoDialogFragment {

    /**
     * The private constructor means this module is never instantiated and acts only as a holder
     * for the abstract binding declared below.
     */
    private FragmentBindingModule_InfoDialogFragment() {}

    /** Binds the factory used to create this info panel fragment subcomponent. */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            InfoPanelFragmentSubcomponent.Factory factory);

    /**
     * Subcomponent for the info panel fragment that performs its injection.
     */
    public interface InfoPanelFragmentSubcomponent extends AndroidInjector<Object> {

        /**
         * Factory that builds an info panel subcomponent for one given instance, which then
         * injects it.
         */
    interface Factory extends AndroidInjector.Factory<Object> {}
    }
}
