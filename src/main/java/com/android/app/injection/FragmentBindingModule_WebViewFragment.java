package com.android.app.injection;

import dagger.android.AndroidInjector;

/**
 * A Dagger module used for binding Dagger's Android support library injection module for the
 * webview fragment.
 */
public abstract class FragmentBindingModule_WebViewFragment {

    /**
     * The private constructor means this module is never instantiated and acts only as a holder
     * for the abstract binding declared below.
     */
    private FragmentBindingModule_WebViewFragment() {}

    /** Binds the factory used to create this webview fragment subcomponent. */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WebViewFragmentSubcomponent.Factory factory);

    /**
     * Subcomponent for the webview fragment that performs its injection.
     */
    public interface WebViewFragmentSubcomponent extends AndroidInjector<Object> {

        /**
         * Factory that builds a webview subcomponent for one given instance, which then injects
         * it.
         */
    interface Factory extends AndroidInjector.Factory<Object> {}
    }
}
