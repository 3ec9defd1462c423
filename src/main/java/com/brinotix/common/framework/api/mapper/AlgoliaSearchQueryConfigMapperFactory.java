/*
 * Builds AlgoliaSearchQueryConfigMapper objects through the Dagger Factory interface. Callers
 * obtain the factory with create(), which always returns the same holder-held instance, then call
 * get() for a mapper. Code that needs a mapper without the factory can call newInstance()
 * directly.
 */
package com.brinotix.common.framework.api.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AlgoliaSearchQueryConfigMapperFactory implements Factory <AlgoliaSearchQueryConfigMapper> {
    public static AlgoliaSearchQueryConfigMapperFactory create() {
        return SingletonHolder.getInstance();
    }

    public static AlgoliaSearchQueryConfigMapper newInstance() {
        return new AlgoliaSearchQueryConfigMapper();
    }

    /**
     * No caching happens here: two get() calls yield two distinct mappers.
     */
    @Override public AlgoliaSearchQueryConfigMapper get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final AlgoliaSearchQueryConfigMapperFactory INSTANCE =
                new AlgoliaSearchQueryConfigMapperFactory();

        static AlgoliaSearchQueryConfigMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
