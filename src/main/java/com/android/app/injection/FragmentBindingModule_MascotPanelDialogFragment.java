package com.android.app.injection;

import dagger.android.AndroidInjector;

/**
 * A Dagger module used for binding Dagger's Android support library injection module for the
 * mascot panel fragment.
 */
public abstract class FragmentBindingModule_MascotPanelDialogFragment {

    /**
     * The private constructor means this module is never instantiated and acts only as a holder
     * for the abstract binding declared below.
     */
    private FragmentBindingModule_MascotPanelDialogFragment() {}

    /** Binds the factory used to create this mascot panel fragment subcomponent. */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MascotPanelFragmentSubcomponent.Factory factory);

    /**
     * Subcomponent for the mascot panel fragment that performs its injection.
     */
    public interface MascotPanelFragmentSubcomponent extends AndroidInjector<Object> {

        /**
         * Factory that builds a mascot panel subcomponent for one given instance, which then
         * injects that same object.
         */
    interface Factory extends AndroidInjector.Factory<Object> {}
    }
}
