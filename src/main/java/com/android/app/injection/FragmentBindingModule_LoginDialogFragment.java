package com.android.app.injection;

import dagger.android.AndroidInjector;

/**
 * A Dagger module used for binding Dagger's Android support library injection module for the
 * login dialog fragment.
 */
public abstract class FragmentBindingModule_LoginDialogFragment {

    /**
     * The private constructor means this module is never instantiated and acts only as a holder
     * for the abstract binding declared below.
     */
    private FragmentBindingModule_LoginDialogFragment() {}

    /** Binds the factory used to create this login dialog fragment subcomponent. */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            LoginDialogFragmentSubcomponent.Factory factory);

    /**
     * Subcomponent for the login dialog fragment that performs its injection.
     */
    public interface LoginDialogFragmentSubcomponent extends AndroidInjector<Object> {

        /**
         * Factory that builds a login dialog subcomponent for one given instance, which then
         * injects it.
         */
    interface Factory extends AndroidInjector.Factory<Object> {}
    }
}
