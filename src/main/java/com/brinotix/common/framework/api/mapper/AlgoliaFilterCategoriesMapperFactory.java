/*
 * Creates AlgoliaFilterCategoriesMapper objects on request from Dagger. The factory itself has no
 * state, so a single instance is kept in a lazily initialized holder and returned by create().
 * get() and the static newInstance() both call the mapper's no-argument constructor.
 */
package com.brinotix.common.framework.api.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AlgoliaFilterCategoriesMapperFactory implements Factory <AlgoliaFilterCategoriesMapper> {
    public static AlgoliaFilterCategoriesMapperFactory create() {
        return SingletonHolder.getInstance();
    }

    public static AlgoliaFilterCategoriesMapper newInstance() {
        return new AlgoliaFilterCategoriesMapper();
    }

    @Override public AlgoliaFilterCategoriesMapper get() {
        return newInstance();
    }

    /**
     * This class is loaded only when getInstance() is first called, so INSTANCE is built once, on
     * demand.
     */
    private static final class SingletonHolder {
        private static final AlgoliaFilterCategoriesMapperFactory INSTANCE =
                new AlgoliaFilterCategoriesMapperFactory();

        static AlgoliaFilterCategoriesMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
