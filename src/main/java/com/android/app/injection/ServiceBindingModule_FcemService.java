package com.android.app.injection;

import dagger.android.AndroidInjector;

/**
 * A Dagger module used for binding Dagger's Android support library injection module for the
 * Fcm service.
 */
public abstract class ServiceBindingModule_FcemService {
    /**
     * The private constructor means this module is never instantiated and acts only as a holder
     * for the abstract binding declared below.
     */
    private ServiceBindingModule_FcemService() {}

    /** Binds the factory used to create this Fcm service subcomponent. */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            FcmServiceSubcomponent.Factory factory);

    /**
     * Subcomponent for the Fcm service that performs its injection.
     */
    public interface FcmServiceSubcomponent extends AndroidInjector<Object> {

        /**
         * Factory that builds an Fcm service subcomponent for one given instance, which then
         * injects it.
         */
    interface Factory extends AndroidInjector.Factory<Object> {}
    }
}
