/*
 * Hands SearchItemMapper objects to Dagger through its Factory interface. The mapper takes no
 * arguments, so the shared factory from getInstance has nothing to store and no provider to read.
 */
package com.brinotix.common.framework.api.mapper;

/**
 * Every get builds a new SearchItemMapper and nothing is cached. The holder class is loaded only
 * on the first getInstance call, and the JVM makes that one-time setup thread-safe.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class SearchItemMapperFactory implements dagger.internal.Factory<SearchItemMapper> {
    public static SearchItemMapperFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Both get and outside callers reach the SearchItemMapper constructor only through this
     * method.
     */
    public static SearchItemMapper newInstance() {
        return new SearchItemMapper();
    }

    @Override
    public SearchItemMapper get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final SearchItemMapperFactory INSTANCE = new SearchItemMapperFactory();

        static SearchItemMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
