package com.android.app.injection;

import dagger.android.AndroidInjector;

/**
 * A Dagger module used for binding Dagger's Android support library injection module for the
 * video player fragment.
 */
public abstract class FragmentBindingModule_VideoPlayerFragment {

    /**
     * The private constructor means this module is never instantiated and acts only as a holder
     * for the abstract binding declared below.
     */
    private FragmentBindingModule_VideoPlayerFragment() {}

    /** Binds the factory used to create this video player fragment subcomponent. */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            VideoPlayerFragmentSubcomponent.Factory factory);

    /**
     * Subcomponent for the video player fragment that performs its injection.
     */
    public interface VideoPlayerFragmentSubcomponent extends AndroidInjector<Object> {

        /**
         * Factory that builds a video player subcomponent for one given instance, which then
         * injects it.
         */
    interface Factory extends AndroidInjector.Factory<Object> {}
    }
}
