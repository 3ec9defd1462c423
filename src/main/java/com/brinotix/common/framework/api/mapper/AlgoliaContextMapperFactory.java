/*
 * Produces AlgoliaContextMapper instances for Dagger. Because the mapper needs no dependencies,
 * one stateless factory is shared through create(), while each get() call constructs a separate
 * mapper.
 */
package com.brinotix.common.framework.api.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AlgoliaContextMapperFactory implements Factory <AlgoliaContextMapper> {
    public static AlgoliaContextMapperFactory create() {
        return SingletonHolder.getInstance();
    }

    public static AlgoliaContextMapper newInstance() {
        return new AlgoliaContextMapper();
    }

    /**
     * Returns a different object each time, because this class caches nothing.
     */
    @Override public AlgoliaContextMapper get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final AlgoliaContextMapperFactory INSTANCE = new AlgoliaContextMapperFactory();

        static AlgoliaContextMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
