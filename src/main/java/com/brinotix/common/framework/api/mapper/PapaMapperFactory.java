package com.brinotix.common.framework.api.mapper;

/**
 * Every get builds a new EmailSubscriptionMapper and nothing is cached. The holder class is loaded
 * only on the first getInstance call, and the JVM makes that one-time setup thread-safe for every
 * caller.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class PapaMapperFactory implements dagger.internal.Factory<EmailSubscriptionMapper> {
    public static PapaMapperFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static EmailSubscriptionMapper newInstance() {
        return new EmailSubscriptionMapper();
    }

    @Override
    public EmailSubscriptionMapper get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final PapaMapperFactory INSTANCE = new PapaMapperFactory();

        static PapaMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
