package com.android.app.injection;

import dagger.android.b_2;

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
    abstract b_2.a_2<?> bindAndroidInjectorFactory(
            MascotPanelFragmentSubcomponent.Factory factory);

    /**
     * Subcomponent for the mascot panel fragment that performs its injection.
     */
    public interface MascotPanelFragmentSubcomponent extends b_2 {
        @Override
        void inject(Object instance);

        /**
         * Factory that builds a mascot panel subcomponent for one given instance, which then
         * injects that same object.
         */
        interface Factory extends b_2.a_2 {
            @Override
            b_2 create(Object instance);
        }
    }
}
