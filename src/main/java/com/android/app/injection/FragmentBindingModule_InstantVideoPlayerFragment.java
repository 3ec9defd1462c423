package com.android.app.injection;

import dagger.android.b_2;

/**
 * A Dagger module used for binding Dagger's Android support library injection module for the
 * instant video player fragment.
 */
public abstract class FragmentBindingModule_InstantVideoPlayerFragment {

    /**
     * The private constructor means this module is never instantiated and acts only as a holder
     * for the abstract binding declared below.
     */
    private FragmentBindingModule_InstantVideoPlayerFragment() {}

    /** Binds the factory used to create this instant video player fragment subcomponent. */
    abstract b_2.a_2<?> bindAndroidInjectorFactory(
            InstantVideoDialogFragmentSubcomponent.Factory factory);

    /**
     * Subcomponent for the instant video player fragment that performs its injection.
     */
    public interface InstantVideoDialogFragmentSubcomponent extends b_2 {
        @Override
        void inject(Object instance);

        /**
         * Factory that builds an instant video subcomponent for one given instance, which then
         * injects that same object.
         */
        interface Factory extends b_2.a_2 {
            @Override
            b_2 create(Object instance);
        }
    }
}
