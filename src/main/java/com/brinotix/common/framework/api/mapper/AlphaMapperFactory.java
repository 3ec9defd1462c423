package com.brinotix.common.framework.api.mapper;

/**
 * Every get builds a new LanguagesMapper and nothing is cached. The holder class is loaded only on
 * the first getInstance call, and the JVM makes that one-time setup thread-safe.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class AlphaMapperFactory implements dagger.internal.Factory<LanguagesMapper> {
    public static AlphaMapperFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static LanguagesMapper newInstance() {
        return new LanguagesMapper();
    }

    @Override
    public LanguagesMapper get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final AlphaMapperFactory INSTANCE = new AlphaMapperFactory();

        static AlphaMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
