package com.android.app.injection;

import dagger.android.AndroidInjector;

/**
 * A Dagger module used for binding Dagger's Android support library injection module for the
 * forecast panel fragment.
 */
public abstract class FragmentBindingModule_ForecastPanelDialogFragment {

    /**
     * The private constructor means this module is never instantiated and acts only as a holder
     * for the abstract binding declared below.
     */
    private FragmentBindingModule_ForecastPanelDialogFragment() {}

    /** Binds the factory used to create this forecast panel fragment subcomponent. */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ForecastPanelFragmentSubcomponent.Factory factory);

    /**
     * Subcomponent for the forecast panel fragment that performs its injection.
     */
    public interface ForecastPanelFragmentSubcomponent extends AndroidInjector<Object> {

        /**
         * Factory that builds a forecast panel subcomponent for one given instance, which then
         * injects that same object.
         */
    interface Factory extends AndroidInjector.Factory<Object> {}
    }
}
