package com.android.app.injection;

import dagger.android.AndroidInjector;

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
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            InstantVideoDialogFragmentSubcomponent.Factory factory);

    /**
     * Subcomponent for the instant video player fragment that performs its injection.
     */
    public interface InstantVideoDialogFragmentSubcomponent extends AndroidInjector<Object> {

        /**
         * Factory that builds an instant video subcomponent for one given instance, which then
         * injects that same object.
         */
    interface Factory extends AndroidInjector.Factory<Object> {}
    }
}
