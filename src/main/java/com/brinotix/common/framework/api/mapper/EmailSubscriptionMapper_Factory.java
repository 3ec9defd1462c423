/*
 * Dagger factory for EmailSubscriptionMapper, which takes no constructor arguments, so the factory
 * holds no providers.
 */
package com.brinotix.common.framework.api.mapper;

/**
 * Every get builds a new EmailSubscriptionMapper and nothing is cached. The holder class is loaded
 * only on the first getInstance call, and the JVM makes that one-time setup thread-safe for every
 * caller.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class EmailSubscriptionMapper_Factory implements dagger.internal.Factory<EmailSubscriptionMapper> {
    /**
     * Always returns the same factory object, while each mapper it builds is new.
     */
    public static EmailSubscriptionMapper_Factory getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Nothing is injected, so this needs no arguments; get() goes through here.
     */
    public static EmailSubscriptionMapper newInstance() {
        return new EmailSubscriptionMapper();
    }

    @Override
    public EmailSubscriptionMapper get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final EmailSubscriptionMapper_Factory INSTANCE = new EmailSubscriptionMapper_Factory();

        static EmailSubscriptionMapper_Factory getInstance() {
            return INSTANCE;
        }
    }
}
