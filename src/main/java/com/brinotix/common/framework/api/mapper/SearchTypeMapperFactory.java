/*
 * Hands SearchTypeMapper objects to Dagger through its Factory interface. The mapper needs no
 * arguments, so the one factory instance from getInstance serves every caller.
 */
package com.brinotix.common.framework.api.mapper;

/**
 * Every get builds a new SearchTypeMapper and nothing is cached. The holder class is loaded only
 * on the first getInstance call, and the JVM makes that one-time setup thread-safe.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class SearchTypeMapperFactory implements dagger.internal.Factory<SearchTypeMapper> {
    public static SearchTypeMapperFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Both get and any caller that bypasses Dagger build the SearchTypeMapper through this method.
     */
    public static SearchTypeMapper newInstance() {
        return new SearchTypeMapper();
    }

    @Override
    public SearchTypeMapper get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final SearchTypeMapperFactory INSTANCE = new SearchTypeMapperFactory();

        static SearchTypeMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
