/*
 * Supplies RegistrationPayloadBuilder objects to the dependency graph through one shared factory
 * that needs no dependencies.
 */
package com.brinotix.common.framework.api.mapper;

/**
 * Every get builds a new RegistrationPayloadBuilder and nothing is cached. The holder class is
 * loaded only on the first getInstance call, and the JVM makes that one-time setup thread-safe for
 * every caller.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class RegistrationPayloadBuilder_Factory implements dagger.internal.Factory<RegistrationPayloadBuilder> {
    /**
     * All callers get the same factory, taken from SingletonHolder.
     */
    public static RegistrationPayloadBuilder_Factory getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Builds a RegistrationPayloadBuilder without the factory; get delegates here, so every
     * builder comes from this one constructor call.
     */
    public static RegistrationPayloadBuilder newInstance() {
        return new RegistrationPayloadBuilder();
    }

    @Override
    public RegistrationPayloadBuilder get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        /**
         * Created once, on the holder's first use.
         */
        private static final RegistrationPayloadBuilder_Factory INSTANCE = new RegistrationPayloadBuilder_Factory();

        static RegistrationPayloadBuilder_Factory getInstance() {
            return INSTANCE;
        }
    }
}
