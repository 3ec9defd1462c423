package com.brinotix.common.framework.api.mapper;

/**
 * Every get builds a new FeedbackMapper and nothing is cached. The holder class is loaded only on
 * the first getInstance call, and the JVM makes that one-time setup thread-safe.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class TangoMapperFactory implements dagger.internal.Factory<FeedbackMapper> {
    public static TangoMapperFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static FeedbackMapper newInstance() {
        return new FeedbackMapper();
    }

    @Override
    public FeedbackMapper get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final TangoMapperFactory INSTANCE = new TangoMapperFactory();

        static TangoMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
